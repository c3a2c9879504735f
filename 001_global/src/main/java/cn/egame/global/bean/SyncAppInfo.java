/*
 * Holds one app as a sync message describes it: seven private fields with a plain getter and
 * setter each, no validation and no logic, so any field never set stays null.
 */
package cn.egame.global.bean;

import java.util.List;

/**
 * An app as the XML sync messages carry it, with its charge products.
 */
public class SyncAppInfo {
    private String cpCode;
    private String name;
    private String devName;
    private String packageName;
    private String channelCode;
    private String pushChannel;
    /**
     * Stored and returned by reference, so a caller adding FeeProduct entries to the returned list
     * changes this object; it is null until setFeeProduct runs.
     */
    private List<FeeProduct> feeProduct;

    public String getCpCode() {
        return cpCode;
    }
    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDevName() {
        return devName;
    }
    public void setDevName(String devName) {
        this.devName = devName;
    }
    public String getPackageName() {
        return packageName;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public String getChannelCode() {
        return channelCode;
    }
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public String getPushChannel() {
        return pushChannel;
    }
    public void setPushChannel(String pushChannel) {
        this.pushChannel = pushChannel;
    }
    public List<FeeProduct> getFeeProduct() {
        return feeProduct;
    }
    public void setFeeProduct(List<FeeProduct> feeProduct) {
        this.feeProduct = feeProduct;
    }
}
