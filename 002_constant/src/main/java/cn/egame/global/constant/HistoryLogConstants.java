/*
 * Process codes written into history logs for CPs, channels, distributors, product releases on
 * other channels, outbound apps and local apps. Each set is an enum with no instances that only
 * holds int fields. Numbers repeat across sets, so a stored code has meaning only together with
 * its set: 8 is ONLINE for a CP but ADD for a channel. Switch-type events use 101, 102 and 103 in
 * the CP, channel and distributor sets alike.
 */
package cn.egame.global.constant;

public interface HistoryLogConstants {

    /**
     * cp 流程状态
     */
    enum CP_PROCESS_CURRENT_ID {
        /**
         * Codes 1 to 10 match CpConstants.CP_STATUS one for one, but 11 and 12 do not: here they
         * log adding and editing a CP, while there they mean access and completed info. After 12
         * the set jumps to 16, 17 and 18, leaves out 19, then uses 20 to 25 for billing sync. In
         * that run, 20 to 22 open, pause and resume phone billing, and 23 to 25 do the same for
         * the other billing line. The numbers 13 to 15 are not defined.
         */
        ;

        /**
         * 信息待补录
         */
        public static final int INFO_REPORT = 1;
        /**
         * 待审核
         */
        public static final int INFO_WAIT_AUDIT = 2;
        /**
         * 审核通过
         */
        public static final int INFO_AUDIT_PASS = 3;
        /**
         * 不通过
         */
        public static final int INFO_AUDIT_NOT_PASS = 4;
        /**
         * 待测试
         */
        public static final int WAIT_TRIAL = 5;
        /**
         * 测试通过
         */
        public static final int TRIAL_PASS = 6;
        /**
         * 测试不通过
         */
        public static final int TRIAL_NOT_PASS = 7;
        /**
         * 上线
         */
        public static final int ONLINE = 8;
        /**
         * 暂停
         */
        public static final int PAUSE = 9;
        /**
         * 下线
         */
        public static final int OFFLINE = 10;
        /**
         * 添加cp
         */
        public static final int ADD = 11;
        /**
         * 修改cp
         */
        public static final int EDIT = 12;
        /**
         * 切换类型
         */
        public static final int CHANGER = 101;
        /**
         * 切换类型成功
         */
        public static final int CHANGER_PASS = 102;
        /**
         * 切换类型失败
         */
        public static final int CHANGER_UNPASS = 103;
        
        /**
         * 返回之前的状态
         */
        public static final int BACK_BEFORE = 16;
        
        /**
         * 完善信息
         */
        public static final int PERFECT_INFO = 17;
        
        /**
         * 分账方权限的CP
         */
        public static final int DIVIDE_MODE_AUTH = 18;
        
        /**
         * 开通计费同步 dunion->egame
         */
        public static final int OPEN_MOBILE = 20;
        
        /**
         * 暂停计费同步 dunion->egame
         */
        public static final int PAUSE_MOBILE = 21;
        
        /**
         * 恢复计费同步 dunion->egame
         */
        public static final int RECOVERY_MOBILE = 22;
        
        /**
         * 开通盈众计费同步 dunion->egame
         */
        public static final int OPEN_TV = 23;
        
        /**
         * 暂停盈众计费同步 dunion->egame
         */
        public static final int PAUSE_TV = 24;
        
        /**
         * 恢复盈众计费同步 dunion->egame
         */
        public static final int RECOVERY_TV = 25;
    }

    /**
     * 渠道 流程状态
     */
    enum CHANNEL_PROCESS_CURRENT_ID {
        /**
         * Channel codes 1 to 8 cover review and its results, online, pause, offline, edit and add.
         * The switch-type codes jump to 101, leaving 9 to 100 unused.
         */
        ;

        /**
         * 待审核
         */
        public static final int APPROVL = 1;
        /**
         * 审核通过
         */
        public static final int PASS = 2;
        /**
         * 审核不通过
         */
        public static final int UNPASS = 3;
        /**
         * 上线成功
         */
        public static final int ONLINE = 4;
        /**
         * 暂停成功
         */
        public static final int PAUSE = 5;
        /**
         * 下线成功
         */
        public static final int OFFLINE = 6;
        /**
         * 修改成功
         */
        public static final int EDIT = 7;
        /**
         * 创建成功
         */
        public static final int ADD = 8;
        /**
         * 切换类型
         */
        public static final int CHANGER = 101;
        /**
         * 切换类型成功
         */
        public static final int CHANGER_PASS = 102;
        /**
         * 切换类型失败
         */
        public static final int CHANGER_UNPASS = 103;
    }

    /**
     * 分销商 流程状态
     */
    enum DISTRIBUTOR_PROCESS_CURRENT_ID {
        /**
         * This set follows the channel set for 1 to 8 and uses the same 101 to 103. It adds 9 for
         * going online again and 10 for a new review.
         */
        ;

        /**
         * 待审核
         */
        public static final int APPROVL = 1;
        /**
         * 审核通过
         */
        public static final int PASS = 2;
        /**
         * 审核不通过
         */
        public static final int UNPASS = 3;
        /**
         * 上线
         */
        public static final int ONLINE = 4;
        /**
         * 暂停
         */
        public static final int PAUSE = 5;
        /**
         * 下线
         */
        public static final int OFFLINE = 6;
        /**
         * 修改
         */
        public static final int EDIT = 7;
        /**
         * 添加
         */
        public static final int ADD = 8;
        /**
         * 分销商重新上线
         */
        public static final int REONLINE = 9;
        /**
         * 重新审核
         */
        public static final int RECONNECT = 10;
        /**
         * 切换类型
         */
        public static final int CHANGER = 101;
        /**
         * 切换类型成功
         */
        public static final int CHANGER_PASS = 102;
        /**
         * 切换类型失败
         */
        public static final int CHANGER_UNPASS = 103;
    }

    /**
     * 应用出海 同name流程状态
     */
    enum CHANNEL_PRODUCT_PROCESS_CURRENT_ID {
        /**
         * Numbers are not contiguous: 4 and 9 to 11 are not defined, and the set goes from 8
         * straight to 12, so never derive a code from its position.
         */
        ;

        /**
         * 申请在新渠道发布
         */
        public static final int APPLY_CHANNEL = 1;
        /**
         * 申请渠道成功
         */
        public static final int APPLY_APP_PASS = 2;
        /**
         * 申请渠道失败
         */
        public static final int APPLY_APP_UNPASS = 3;
        /**
         * 同名应用添加渠道成功，未确认
         */
        public static final int CONFIRMED = 5;
        /**
         * 同名应用添加渠道成功,已忽略
         */
        public static final int IGNORED = 6;
        /**
         * 计费已过期
         */
        public static final int EXPIRED = 7;
        /**
         * 应用上架‘下线的渠道’
         */
        public static final int PUBLISH = 8;
        /**
         * 确认应用已在该渠道发布，受理计费申请
         */
        public static final int CONFIRM = 12;
        /**
         * 否认应用在该渠道发布
         */
        public static final int REFUSED = 13;
        /**
         * 同name应用添加渠道，计费生效
         */
        public static final int CHARGE_TOEFFECT = 14;
        /**
         * 计费暂停，应用下线某渠道
         */
        public static final int CHARGE_SUSPENDED = 15;
    }

    /**
     * 应用出海 出海过程状态
     */
    enum OUT_PRODUCT__PROCESS_CURRENT_ID {
        /**
         * Only the three review outcomes, 1 to 3, which are also the first three channel and
         * distributor codes.
         */
        ;

        /**
         * 待审核
         */
        public static final int APPROVL = 1;
        /**
         * 审核通过
         */
        public static final int PASS = 2;
        /**
         * 审核不通过
         */
        public static final int UNPASS = 3;
    }

    /**
     * 本地应用 应用是否展示中
     */
    enum LOCAL_APP_DISPLAY_CURRENT_ID {
        /**
         * These values sit in the local-app range. PAUSE_SHOW equals
         * LOCAL_APP_PROCESS_CURRENT_ID.PAUSE_SHOW at 116, while NORMAL_SHOW is 123, a number that
         * set does not use.
         */
        ;

        /**
         * 应用展示中
         */
        public static final int NORMAL_SHOW = 123;
        /**
         * 应用暂停展示中
         */
        public static final int PAUSE_SHOW = 116;
    }

    /**
     * 本地应用 短代是否开通
     */
    enum LOCAL_APP_SMS_BILLING_CURRENT_ID {
        /**
         * 124 and 125 fall in the gap between 122 and 126 of LOCAL_APP_PROCESS_CURRENT_ID, so they
         * clash with no local-app process code.
         */
        ;

        /**
         * 正常开放短代
         */
        public static final int NORMAL_SHOW = 125;
        /**
         * 关闭应用短代权限
         */
        public static final int PAUSE_SHOW = 124;
    }

    /**
     * 出海应用 短代是否开通
     */
    enum OUT_APP_SMS_BILLING_CURRENT_ID {
        /**
         * The outbound-app pair uses the small numbers 4 and 5, with closing below opening, the
         * same order as the local-app pair 124 and 125.
         */
        ;

        /**
         * 正常开放短代
         */
        public static final int NORMAL_SHOW = 5;
        /**
         * 关闭应用短代权限
         */
        public static final int PAUSE_SHOW = 4;
    }

    /**
     * Local-app codes are grouped by hundreds. -1 is a draft. 1xx covers first and final review,
     * testing, online and offline, entities, outbound requests and operator billing. 2xx runs
     * without gaps from 201 to 215 for update and upgrade reviews, tests and cancellations. 3xx
     * covers network replacement and third-party payment.
     */
    enum LOCAL_APP_PROCESS_CURRENT_ID {
        /**
         * Declaration order does not follow the numbers. APPLY_OUT is 138 while its outcomes are
         * 129 and 130, and PROVINCE_CHARGE_RECOVERY is 139 but comes after codes up to 143. The
         * numbers 113 to 115, 128 and 132 to 134 are not defined, so always match on the value.
         */
        ;

        // 暂存
        public static final int TEMP_SAVE = -1;
        // 待初审
        public static final int WAIT_FIRST_AUDITING = 101;
        // 初审通过
        public static final int FIRST_AUDITING_PASS = 102;
        // 初审未通过
        public static final int FIRST_AUDITING_UNPASS = 103;
        // 待终审
        public static final int WAIT_REVIEW = 104;
        // 终审通过
        public static final int REVIEW_PASS = 105;
        // 待终审未通过
        public static final int WAIT_REVIEW_UNPASS = 106;
        // 提交测试
        public static final int SUBMIT_TEST = 107;
        // 上线测试通过
        public static final int TEST_PASS = 108;
        // 上线测试未通过
        public static final int TEST_UNPASS = 109;
        // 上线成功
        public static final int ONLINE = 110;
        // 下线成功
        public static final int OFFLINE = 111;
        // 申请下线
        public static final int APPLY_OFFLINE = 112;
        // 应用暂停展示
        public static final int PAUSE_SHOW = 116;
        // 修改官网应用状态
        public static final int EDIT = 117;
        // 从独代变为独代授权
        public static final int TRANSFORM2PROXY = 118;
        // 上传实体
        public static final int UPLOAD_ENTITY = 119;
        // 修改实体
        public static final int EDIT_ENTITY = 120;
        // 实体适配状态
        public static final int ENTITY_ADAPTER = 121;
        // 删除实体
        public static final int DEL_ENTITY = 122;
        // 恢复应用之前的状态
        public static final int BACK_BEFORE = 126;
        // 应用计费方式
        public static final int FEE_LABLE = 127;
        // 申请使用出海功能
        public static final int APPLY_OUT = 138;
        // 申请使用出海功能通过，审核通过或者手动关闭
        public static final int APPLY_OUT_PASS = 129;
        // 申请使用出海功能失败，审核失败或者手动关闭
        public static final int APPLY_OUT_UNPASS = 130;
        // 应用申请渠道发布
        public static final int APPLY_CHANNEL_OUT = 131;
        // 应用名称申请
        public static final int APPLY_PACKAGE_NAME = 135;
        // 应用名称申请通过
        public static final int APPLY_PACKAGE_NAME_PASS = 136;
        // 应用名称申请不通过
        public static final int APPLY_PACKAGE_NAME_NOPASS = 137;
        //运营商停止消费
        public static final int PROVINCE_CHARGE_STOP = 140;
        //运营商添加消费权限
        public static final int ADD_RIGHT_CONSUME = 141;
        //运营商修改消费点
        public static final int EDIT_RIGHT_CONSUME = 142;
        //撤销消费权限
        public static final int STOP_RIGHT_CONSUME = 143;
        //运营商恢复计费
        public static final int PROVINCE_CHARGE_RECOVERY = 139;
        // 应用更新审核
        public static final int UPDATE_AUDITING = 201;
        // 更新审核通过
        public static final int UPDATE_AUDITING_PASS = 202;
        // 更新审核不通过
        public static final int UPDATE_AUDITING_UNPASS = 203;
        // 应用升级审核
        public static final int UPGRADE_AUDITING = 204;
        // 升级审核通过
        public static final int UPGRADE_AUDITING_PASS = 205;
        // 升级审核不通过
        public static final int UPGRADE_AUDITING_UNPASS = 206;
        // 进入上线测试
        public static final int SUBMIT_UPGRADE_TEST = 207;
        // 测试通过
        public static final int UPGRADE_TESTING_PASS = 208;
        // 测试不通过
        public static final int UPGRADE_TESTING_UNPASS = 209;
        // 完成版本升级
        public static final int UPGRADE_COMPLETE = 210;
        // 取消升级
        public static final int CANCEL_UPGRADE = 211;
        // 取消修改备案信息，更改为上线
        public static final int CANCEL_EDIT = 212;
        // 取消下线，更改为上线
        public static final int CANCEL_OFFLINE = 213;
        // 开启下线申请审核通过
        public static final int APPLY_OFFLINE_PASS = 214;
        // 开启下线申请审核不通过
        public static final int APPLY_OFFLINE_UNPASS = 215;
        // 三网替换
        public static final int THREE_NETWORK_PENDING_APPROVAL = 301;
        //第三方支付开通
        public static final int CUSTOM_SDK_OPEN = 302;
        //第三方支付关闭
        public static final int CUSTOM_SDK_CLOSE = 303;
    }
}
