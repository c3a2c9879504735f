/*
 * Loads three message templates (password reset, login SMS and registration SMS) from the Grails
 * flat config when the class initializes; an absent key leaves the template as an empty string.
 */
package cn.egame.global.constant;

import cn.egame.global.core.ComponentManager;

public class MsgFormatConstants {
    
    private static String initParam(String paramkey) {
        return ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get(paramkey)==null?"":ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get(paramkey).toString();           
    }
    
    public static String RESET_PWD_MSG = initParam("reset_pwd_msg");
    
    public static String LOGIN_SMS_MSG = initParam("login_sms_msg");
    
    public static String REGISTER_SMS_MSG = initParam("register_sms_msg");
}
