package cn.egame.global.constant;

/**
 * 通知常量
 * 命名规则：
 * 1、CP通知
 * 2、Distribut通知 关联分销
 */
public interface NoticeResourceConstants {
    
    // -------------------------- CP start -------------------------- //

    /**
     * CP提审到部门审核
     */
    public static final String CP_2_DEPARTMENT = "0001";
    /**
     * 部门通过CP通知
     */
    public static final String DEPARTMENT_PASS_4_CP = "0002";
    /**
     * 部门不通过CP通知
     */
    public static final String DEPARTMENT_UNPASS_4_CP = "0003";
    
    /**
     * CP类型变更提审到部门审核
     */
    public static final String CP_2_DEPARTMENT_CHANGE = "0004";
    /**
     * 部门通过CP类型变更通知
     */
    public static final String DEPARTMENT_PASS_4_CP_CHANGE = "0005";
    /**
     * 部门不通过CP类型变更通知
     */
    public static final String DEPARTMENT_UNPASS_4_CP_CHANGE = "0006";
    
    // -------------------------- CP end -------------------------- //
    
    // -------------------------- Distribut start -------------------------- //
    
    /**
     * 分销商提审到部门审核
     */
    public static final String DISTRIBUT_2_DEPARTMENT = "0101";
    /**
     * 部门通过分销商通知
     */
    public static final String DEPARTMENT_PASS_4_DISTRIBUT = "0102";
    /**
     * 部门不通过分销商通知
     */
    public static final String DEPARTMENT_UNPASS_4_DISTRIBUT = "0103";
    
    /**
     * 分销商类型变更提审到部门审核
     */
    public static final String DISTRIBUT_2_DEPARTMENT_CHNAGE = "0104";
    /**
     * 部门通过分销商类型变更通知
     */
    public static final String DEPARTMENT_PASS_4_DISTRIBUT_CHANGE = "0105";
    /**
     * 部门不通过分销商类型变更通知
     */
    public static final String DEPARTMENT_UNPASS_4_DISTRIBUT_CHANGE = "0106";
    
    // -------------------------- Distribut end -------------------------- //
    
    // -------------------------- CHANNEL start -------------------------- //
    
    /**
     * 渠道申请提审到部门审核
     */
    public static final String CHANNEL_2_DEPARTMENT = "0107";
    /**
     * 部门通过渠道申请通知
     */
    public static final String DEPARTMENT_PASS_4_CHANNEL = "0108";
    /**
     * 部门不通过渠道申请通知
     */
    public static final String DEPARTMENT_UNPASS_4_CHANNEL = "0109";
    
    /**
     * 渠道类型变更提审到部门审核
     */
    public static final String CHANNEL_2_DEPARTMENT_CHNAGE = "0110";
    /**
     * 部门通过渠道申请类型变更通知
     */
    public static final String DEPARTMENT_PASS_4_CHANNEL_CHANGE = "0111";
    /**
     * 部门不通过渠道申请类型变更通知
     */
    public static final String DEPARTMENT_UNPASS_4_CHANNEL_CHANGE = "0112";
    
    // -------------------------- CHANNEL end -------------------------- //
    
    /**
       我为CP申请XX权限，提审部门
     */
    public static final String CP_GRANT_2_DEPARTMENT = "0219";
    
    /**
       部门审核通过，给分销通知
     */
    public static final String CP_GRANT_PASS = "0217";
    
    
    /**
       部门审核不通过，给分销通知
     */
    public static final String CP_GRANT_NOPASS = "0218";
}
