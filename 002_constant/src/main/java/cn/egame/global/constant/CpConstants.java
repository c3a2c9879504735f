/*
 * Codes that describe a CP: review and trial status, tax payer kind, email check, grant requests
 * and grant kinds, class, charging points and their state, access stage and payment visibility,
 * plus the id and code of one fixed CP. Interface fields are implicitly public, static and final.
 * Each nested enum has no instances and only groups int values.
 */
package cn.egame.global.constant;

public interface CpConstants {
    
    /**
     * This is a boxed Long, so compare it with equals or unbox it; == against another Long object
     * tests identity, not value.
     */
    Long NATIVE_CP_ID = 239928l;
    
    String NATIVE_CP_CODE = "C09541";

    /**
     * CP状态
     */
    enum CP_STATUS {
        /**
         * Status runs from 1 to 12 with no gaps: 1 to 4 for entry and review, 5 to 7 for trial, 8
         * to 10 for online, pause and offline, then 11 for access and 12 for completed info.
         */
        ;

        /**
         * 信息录入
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
         * 已接入
         */
        public static final int ACCESS = 11;
        /**
         * 完善信息
         */
        public static final int PERFECT = 12;
    }

    enum TAX_PAYER_TYPE {
        ;

        /**
         * 一般纳税人
         */
        public static final int NORMAL = 1;
        /**
         * 小规模纳税人
         */
        public static final int SMALL = 2;
        /**
         * 个体户
         */
        public static final int BUSINESS = 3;
    }

    /**
     * 邮箱验证用
     *
     */
    enum CP_EMAIL_STATUS {
        /**
         * 0 means the email is not verified and 1 means it is, so a zero value reads as
         * unverified.
         */
        ;

        /**
         * 未验证
         */
        public static final int UNVALIDATE = 0;
        /**
         * 已验证
         */
        public static final int VALIDATE = 1;
    }

    /**
     * 权限接入审核状态
     */
    enum GRANT_APPLY_STATUS {
        ;

        /**
         * 待审核
         */
        public static final int PENDING_APPROVAL = 1;
        /**
         * 通过
         */
        public static final int APPROVAL = 2;
        /**
         * 不通过
         */
        public static final int NO_APPROVAL = 3;
    }

    enum CP_GRANT_TYPE {
        /**
         * Values are not in declaration order: DATA_VISIT is 5, and UNION_SDK_BILLING, listed
         * after it, is 4, so go by the number, not the position.
         */
        ;

        /**
         * 应用出海权限
         */
        public static final int OUT_PRODUCT = 1;
        /**
         * 本地应用--手机账务权限
         */
        public static final int LOCAL_APP_PHONE = 2;
        /**
         * 本地应用--TV账务权限
         */
        public static final int LOCAL_APP_TV = 3;
        /**
         * 应用出海--渠道订单查询
         */
        public static final int DATA_VISIT = 5;
        
        /**
         * 产品出海--联合SDK计费
         */
        public static final int UNION_SDK_BILLING = 4;
    }

    enum CP_CLASS {
        ;

        /**
         * 公司
         */
        public static final int COMPANY = 1;
        /**
         * 个人
         */
        public static final int PERSONAL = 2;
        /**
         * 代理
         */
        public static final int PROXY = 3;
        /**
         * 无资质
         */
        public static final int MOBILE = 4;
        /**
         * 联通
         */
        public static final int UNICOM = 5;
        /**
         * 联合SDK
         */
        public static final int OPENBILLING = 6;
    }

    enum CP_CHARGING_POINT {
        /**
         * Each value equals the number in its name, for example FIVE is 5 and SIXTEEN is 16. The
         * set is therefore not contiguous, and 7 to 9 and 11 to 14 match no constant.
         */
        ;

        /**
         * 五折
         */
        public static final int FIVE = 5;
        /**
         * 六折
         */
        public static final int SIX = 6;
        /**
         * 十折
         */
        public static final int TEN = 10;
        /**
         * 十五折
         */
        public static final int FIFTEEN = 15;
        /**
         * 十六折
         */
        public static final int SIXTEEN = 16;
    }
    
    enum CP_CHARGING_POINT_STATUS {
        /**
         * PAUSE is 0 and NORMAL is 1, so within this set only 1 marks a charging point as billing.
         */
        ;
        
        /**
         * 暂停计费点计费
         */
        public static final int PAUSE = 0;
        
        /**
         * 正常计费点计费
         */
        public static final int NORMAL = 1;
    }

    enum CP_ACCESS_TYPE {
        /**
         * Access stages 1 to 3 go from entry only, through completed info, to accessed. They
         * differ from CP_STATUS, where ACCESS is 11 and PERFECT is 12.
         */
        ;

        /**
         * 仅录入信息
         */
        public static final int NORMAL = 1;
        /**
         * 完善信息
         */
        public static final int PERFECT = 2;
        /**
         * 已接入
         */
        public static final int ACCESS = 3;
    }

    enum CP_PAY_STATUS {
        ;

        /**
         * 可见
         */
        public static final int VISIBLE = 1;
        /**
         * 不可见
         */
        public static final int INVISIBLE = 0;
    }

}
