package cn.egame.global.constant;

/**
 * Submenu ids are category * 100 + index, so APP_TO_CHANNEL = 1 * 100 + 1 = 101 and
 * APPLY_DRAW_MONEY = 202.
 */
public interface MenuConstants {
    //menu分类别
    public static final String MENU = "menu";
    //cp账户余额菜单分类
    public static final int ACCOUNT_BALANCE = 1;
    // App to Channel FLA
    public static final int APP_TO_CHANNEL = ACCOUNT_BALANCE * 100 + 1;
    // Wall to Channel FLA
    public static final int WALL_TO_CHANNEL = ACCOUNT_BALANCE * 100 + 2;
    //My App of Channel FLA
    public static final int MY_APP_OF_CHANNEL = ACCOUNT_BALANCE * 100 + 3;
    //分销相关菜单分类
    public static final int CHANNEL = 2;
    //余额
    public static final int FINANCE_BALANCE = CHANNEL * 100 + 1;
    //申请提现
    public static final int APPLY_DRAW_MONEY = CHANNEL * 100 + 2;
    //基本资料
    public static final int DISTRIBUTOR_INFO = 301;
    //财务资料
    public static final int FINANCE_INFO = 302;
    //修改密码
    public static final int MODIFY_PASSWORD = 303;

}
