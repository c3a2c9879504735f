/*
 * Long ids for dictionary data groups, from tax rates and channel types to game tags, contract and
 * notice types, plus one string code. Interface fields are implicitly public, static and final.
 */
package cn.egame.global.constant;

public interface DictionaryDataConstants {

    long TAX_PAYER_TYPE = 100011l;

    long TAX_RATE = 100015l;

    long CHANNEL_TYPE = 100021l;

    long CP_PROPERTY = 100026l;

    long INFO_UPDATE_TYPE = 100033l;

    long WAP_FEE_TYPE = 100041l;

    long SIMPLE_FEE_TYPE = 100038l;

    long GAME_TAG = 1l;
    
    long CONTROL_TAG = 78l;

    long GAME_CLASS_TYPE = 2l;

    long GAME_OS_TYPE = 9l;

    long SINGLE_GAME_PAYTYPE = 16l;

    long ONLINE_GAME_PAYTYPE = 17l;

    long GAME_CLASS_SINGLE = 11l;

    long GAME_CLASS_ONLINE = 12l;

    long APP_ADAPTIVE_SCREENPX = 74l;

    long APP_ADAPTIVE_OS = 75l;

    long APP_ADAPTIVE_MEMORY = 76l;

    long APP_CHANNEL_TYPE = 100022l;

    long APP_ACCOUNT_TYPE = 100023l;

    long APP_SYNC_DEV_NAME = 100201l;

    long CP_BLACK_NAME_TYPE = 100203l;

    long TASK_REMIND_TYPE = 100228l;

    String APP_SYNC_DEV_NAME_CODE = "devName";

    long CP_OPERATOR_CFG = 100234l;

    /**
     * This is written without the l suffix, so the int literal 100236 widens to a long of the same
     * value.
     */
    long DISTRIBUTOR_OPERATOR_CFG = 100236;

    long SETTLEMENT_OPERATOR_CFG = 1012441;

    /**
     * 合同类型
     */
    long CONTRACT_TYPE = 100217l;
    /**
     * 合同状态
     */
    long CONTRACT_STATUS = 100223l;
    /**
     * 分账方权限
     */
    long DIVIDE_MORE_AUTH = 2000l;

    /**
     * 通知类型
     */
    long NOTICE_TYPE = 333l;

    /**
     * 通知触发类型
     */
    long NOTICE_TRIGGER_TYPE = 666l;
    
    /**
     * 三网替换权限
     */
    long NETWORK_THREE_AUTH = 100203l;
}
