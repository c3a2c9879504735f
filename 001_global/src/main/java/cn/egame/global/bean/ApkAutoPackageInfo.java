/*
 * Mutable holder for one automatic APK packaging job. It pairs an app (id, name, EFS id) with a
 * channel (code, binding id, channel EFS id) and the APK source path, destination path, file name
 * and suffix. Each private field is read and written only through its getter and setter, and
 * nothing is checked or derived, so callers must fill every field they later read.
 */
package cn.egame.global.bean;

public class ApkAutoPackageInfo {

    /**
     * The long fields start at 0 and the String fields at null until their setters run, so an id
     * that was never set reads the same as an id of 0.
     */
    private long bindingId;
    private long appId;
    private String appName;
    private String channelCode;
    private long   appEfsId;
    private long   appChannelEfsId;
    private String appApkSrcPath;
    private String appApkDestPath;
    private String appApkName;
    private String appApkSuffix;

    public long getBindingId() {
        return bindingId;
    }

    public void setBindingId(long bindingId) {
        this.bindingId = bindingId;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public long getAppEfsId() {
        return appEfsId;
    }

    public void setAppEfsId(long appEfsId) {
        this.appEfsId = appEfsId;
    }

    public String getAppApkSrcPath() {
        return appApkSrcPath;
    }

    public void setAppApkSrcPath(String appApkSrcPath) {
        this.appApkSrcPath = appApkSrcPath;
    }

    public String getAppApkDestPath() {
        return appApkDestPath;
    }

    public void setAppApkDestPath(String appApkDestPath) {
        this.appApkDestPath = appApkDestPath;
    }

    public String getAppApkName() {
        return appApkName;
    }

    public void setAppApkName(String appApkName) {
        this.appApkName = appApkName;
    }

    public String getAppApkSuffix() {
        return appApkSuffix;
    }

    public void setAppApkSuffix(String appApkSuffix) {
        this.appApkSuffix = appApkSuffix;
    }

    public long getAppChannelEfsId() {
        return appChannelEfsId;
    }

    public void setAppChannelEfsId(long appChannelEfsId) {
        this.appChannelEfsId = appChannelEfsId;
    }
}
