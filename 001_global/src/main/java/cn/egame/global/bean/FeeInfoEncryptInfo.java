package cn.egame.global.bean;

/**
 * An encrypted fee record and the hex signature of its encrypted bytes.
 */
public class FeeInfoEncryptInfo {
    /**
     * The array is kept and returned as given, without a copy, so the caller and the record share
     * it.
     */
    private byte[] encryptData;
    private String sign;

    public byte[] getEncryptData() {
        return encryptData;
    }
    public void setEncryptData(byte[] encryptData) {
        this.encryptData = encryptData;
    }
    public String getSign() {
        return sign;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }
}
