/*
 * Holds one app's fee settings as a plain mutable bean. It has twenty private fields, each with a
 * getter that returns the field and a setter that stores the argument. There are no checks, no
 * defaults beyond Java's null and 0, and no logic between fields. The list and array getters
 * return the stored reference itself. A caller that changes the returned feePoints, channelIds or
 * appPackageName therefore changes this object too, and a list or array passed to a setter stays
 * shared with whoever passed it.
 */
package cn.egame.global.bean;

import java.util.List;

/**
 * An app's charge record, as the fee info files write it field by field.
 */
public class FeeInfo {
    private String appKey;
    private long appId;
    private String appName;
    private String cpCode;
    private String serviceCode;
    /**
     * Null until setFeePoints is called; nothing in this class checks for null or an empty list,
     * so readers must.
     */
    private List<FeePoint> feePoints;
    /**
     * setChannelIds keeps the very array passed, so later writes to that array by the caller show
     * up here as well.
     */
    private String[] channelIds;
    private String cpName;
    /**
     * A list, despite the singular name, so one record can hold more than one package name.
     */
    private List<String> appPackageName;
    private int appClass;
    private String appMd5Key;
    /**
     * The int flags here and below carry no range check; any int a setter receives is kept as it
     * is.
     */
    private int outFeeFlag;
    private int orderAppFlag;
    /**
     * A long like appId, while orderAppPrice below is an int; keep these types when copying values
     * between records.
     */
    private long orderAppId;
    private String orderAppName;
    private int orderAppPrice;
    private String orderAppToolsAliasName;
    private int customFlag;
    private int outPutFlag;
    private int feePlayVersion;

    public String getAppKey() {
        return appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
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
    public String getCpCode() {
        return cpCode;
    }
    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }
    public String getServiceCode() {
        return serviceCode;
    }
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
    public List<FeePoint> getFeePoints() {
        return feePoints;
    }
    public void setFeePoints(List<FeePoint> feePoints) {
        this.feePoints = feePoints;
    }
    public String[] getChannelIds() {
        return channelIds;
    }
    public void setChannelIds(String[] channelIds) {
        this.channelIds = channelIds;
    }
    public String getCpName() {
        return cpName;
    }
    public void setCpName(String cpName) {
        this.cpName = cpName;
    }
    public List<String> getAppPackageName() {
        return appPackageName;
    }
    public void setAppPackageName(List<String> appPackageName) {
        this.appPackageName = appPackageName;
    }
    public int getAppClass() {
        return appClass;
    }
    public void setAppClass(int appClass) {
        this.appClass = appClass;
    }
    public String getAppMd5Key() {
        return appMd5Key;
    }
    public void setAppMd5Key(String appMd5Key) {
        this.appMd5Key = appMd5Key;
    }
    public int getOutFeeFlag() {
        return outFeeFlag;
    }
    public void setOutFeeFlag(int outFeeFlag) {
        this.outFeeFlag = outFeeFlag;
    }
    public int getOrderAppFlag() {
        return orderAppFlag;
    }
    public void setOrderAppFlag(int orderAppFlag) {
        this.orderAppFlag = orderAppFlag;
    }
    public long getOrderAppId() {
        return orderAppId;
    }
    public void setOrderAppId(long orderAppId) {
        this.orderAppId = orderAppId;
    }
    public String getOrderAppName() {
        return orderAppName;
    }
    public void setOrderAppName(String orderAppName) {
        this.orderAppName = orderAppName;
    }
    public int getOrderAppPrice() {
        return orderAppPrice;
    }
    public void setOrderAppPrice(int orderAppPrice) {
        this.orderAppPrice = orderAppPrice;
    }
    public String getOrderAppToolsAliasName() {
        return orderAppToolsAliasName;
    }
    public void setOrderAppToolsAliasName(String orderAppToolsAliasName) {
        this.orderAppToolsAliasName = orderAppToolsAliasName;
    }
    public int getCustomFlag() {
        return customFlag;
    }
    public void setCustomFlag(int customFlag) {
        this.customFlag = customFlag;
    }
    public int getOutPutFlag() {
        return outPutFlag;
    }
    public void setOutPutFlag(int outPutFlag) {
        this.outPutFlag = outPutFlag;
    }
    public int getFeePlayVersion() {
        return feePlayVersion;
    }
    public void setFeePlayVersion(int feePlayVersion) {
        this.feePlayVersion = feePlayVersion;
    }
}
