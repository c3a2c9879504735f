/*
 * Plain bean linking an app id to an app code, an app class and a cooperation type, with no logic
 * beyond field access.
 */
package cn.egame.global.bean;

public class RptAppRelation {

    private long app_id;
    private String appCode;
    private int appClass;
    private int cooperation_type;

    public long getApp_id() {
        return app_id;
    }

    /**
     * The underscored field makes the bean property app_id, while the parameter is named appId.
     */
    public void setApp_id(long appId) {
        app_id = appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getAppClass() {
        return appClass;
    }

    public void setAppClass(int appClass) {
        this.appClass = appClass;
    }

    public int getCooperation_type() {
        return cooperation_type;
    }

    public void setCooperation_type(int cooperation_type) {
        this.cooperation_type = cooperation_type;
    }

}
