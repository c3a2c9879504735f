/*
 * Plain bean grouping fee values: a fee flag, an amount in feeMoney, a tool code, name and pay
 * code, a charge type and a repeat flag, with no validation or derived values.
 */
package cn.egame.global.bean;

public class FeePoint {
    private long feeFlag;
    private int feeMoney;
    private String toolsCode;
    private String toolsName;
    /**
     * The field is named isRepeat but the accessors are isRepeat() and setRepeat(), so
     * JavaBean-based tools see a boolean property named repeat.
     */
    private boolean isRepeat;
    private int chargeType;
    private String toolsPayCode;

    public int getChargeType() {
        return chargeType;
    }
    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }
    public long getFeeFlag() {
        return feeFlag;
    }
    public void setFeeFlag(long feeFlag) {
        this.feeFlag = feeFlag;
    }
    public int getFeeMoney() {
        return feeMoney;
    }
    public void setFeeMoney(int feeMoney) {
        this.feeMoney = feeMoney;
    }
    public String getToolsCode() {
        return toolsCode;
    }
    public void setToolsCode(String toolsCode) {
        this.toolsCode = toolsCode;
    }
    public String getToolsName() {
        return toolsName;
    }
    public void setToolsName(String toolsName) {
        this.toolsName = toolsName;
    }
    public boolean isRepeat() {
        return isRepeat;
    }
    public void setRepeat(boolean isRepeat) {
        this.isRepeat = isRepeat;
    }
    public String getToolsPayCode() {
        return toolsPayCode;
    }
    public void setToolsPayCode(String toolspaycode) {
        this.toolsPayCode = toolspaycode;
    }
}
