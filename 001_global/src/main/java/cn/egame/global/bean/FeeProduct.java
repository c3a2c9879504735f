package cn.egame.global.bean;

/**
 * One charge product of an app sync message; the fee is an int, in the unit the message carries.
 */
public class FeeProduct {
    private String productName;
    /**
     * Paycode strings are kept exactly as set. Nothing trims or checks them.
     */
    private String aliasPaycode;
    /**
     * This is zero until set, and nothing here rejects a negative fee.
     */
    private int fee;
    private String remarkPaycode;

    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getAliasPaycode() {
        return aliasPaycode;
    }
    public void setAliasPaycode(String aliasPaycode) {
        this.aliasPaycode = aliasPaycode;
    }
    public int getFee() {
        return fee;
    }
    public void setFee(int fee) {
        this.fee = fee;
    }
    public String getRemarkPaycode() {
        return remarkPaycode;
    }
    public void setRemarkPaycode(String remarkPaycode) {
        this.remarkPaycode = remarkPaycode;
    }
}
