/*
 * Holds the numeric and string codes used for app products: app classes, pay and fee types, review
 * and lifecycle statuses, image limits and many yes/no flags. Each group is an enum declared with
 * no constants, so it has no instances and serves only as a namespace for its static final fields.
 * Callers read values such as LOCAL_APP_STATUS.ONLINE and compare them with ints or longs held
 * elsewhere. Nothing here checks or converts values, so callers must keep each number unique
 * within its group and use the type it declares (int, long, Integer or String).
 */
package cn.egame.global.constant;

import java.util.Arrays;
import java.util.List;

/**
 * Fields declared directly in the interface are implicitly public static final. The two default
 * ids are boxed Long values of 10000, which is outside the range the Long box cache covers, so
 * compare them with equals or unbox them rather than using ==.
 */
public interface ProductConstants {
	/** 渠道中心使用的默认渠道ID */
	public static final Long LOCAL_APP_DEFAULT_CHANNEL_ID = 10000L;
	/** 渠道中心使用的分销ID */
	public static final Long LOCAL_APP_DEFAULT_DISTRIBUTE_ID = 10000L;
	/** 单款产品类型*/
	public static final String APP_SINGLE ="11";
	/** 联网游戏类型 */
	public static final String APP_ONLINE = "12";
	
	/**
	 * 应用类别
	 */
	public static enum APP_CLASS{
		/**
		 * The lone semicolon ends an empty constant list, and Java needs it before any other enum
		 * member, here and in every group below. SINGLE and NETWORKING are the long forms of the
		 * strings APP_SINGLE and APP_ONLINE, so comparing against those needs String.valueOf or
		 * Long.parseLong first.
		 */
		;
		public static final long SINGLE = 11L;
		public static final long NETWORKING = 12L;
		public static final long WAP = 13L;
	}
	
	/**
	 * Values run from 0 to 5 with 4 unused. The free and SDK codes differ between single and
	 * online games (0 and 2 against 5 and 3), so a check for free must use the code that matches
	 * the game class.
	 */
	public static enum PAY_TYPE{
		;
		public static final int OUT_PAY_TYPE_TOOLS = 1;
		public static final int SINGLE_GAME_PAY_TYPE_FREE = 0;
		public static final int SINGLE_GAME_PAY_TYPE_SDK = 2;
		public static final int ONLINE_GAME_PAY_TYPE_FREE = 5;
		public static final int ONLINE_GAME_PAY_TYPE_SDK = 3;
	}
	
	/**
	 * OUT_FEE_TYPE_SMS (1) and FEE_TYPE_SMS (2) are different numbers, so the out variant cannot
	 * be tested with the plain SMS code.
	 */
	public static enum APP_FEE_TYPE{
		;
		public static final int OUT_FEE_TYPE_SMS = 1;
		public static final int FEE_TYPE_FREE = 3;
		public static final int FEE_TYPE_SDK = 5;
		public static final int FEE_TYPE_SMS = 2;
		public static final int FEE_TYPE_AUDIO = 4;
	}
	
	/**
	 * These three numbers are the same as the first three APP_STATUS codes and as the wait, pass
	 * and not-pass codes of APP_OUT_STATUS and APPLY_CHANNEL_STATUS.
	 */
	public static enum AUDIT_STATUS{
		;
		/** 等待审核 */
		public static final int WAIT_AUDIT = 1;
		/** 审核通过 */
		public static final int AUDIT_PASS = 2;
		/** 未通过 */
		public static final int WAIT_NOT_PASS = 3;
	}
	
	/**
	 * Codes fall into runs: 1 to 3 for first review, 10 and 11 for edit and proxy, 113 and 114 for
	 * updating, 201 to 206 for package review, 400 to 408 for sync steps, and -2 for stopped
	 * charging. The triples 201–203 and 204–206 have identical doc comments, so tell them apart by
	 * their UPDATE_ and UPGRADE_ prefixes.
	 */
	public static enum APP_STATUS{
		;
		/** 等待一审 */
		public static final int WAIT_AUDIT = 1;
		/** 一审通过 */
		public static final int AUDIT_PASS = 2;
		/** 一审未通过  */ 
		public static final int WAIT_NOT_PASS = 3;
		/**编辑信息*/
		public static final int EDIT = 10;
		/** 转包待上线 */
		public static final int TRANSFORM2PROXY = 11;
		
		/**
		 * 113, 114, the 2xx codes and STOP_CHARGING equal their LOCAL_APP_STATUS namesakes, but
		 * EDIT and TRANSFORM2PROXY do not (10 and 11 here, 117 and 118 there), so a status copied
		 * between the two sets needs those two mapped.
		 */
		public static final int UPDATING = 113;

        public static final int UPGRADING = 114;
		/** 升级包审核 */
		public static final int UPGRADE_AUDITING = 204;
		/** 升级包一审通过 */
		public static final int UPGRADE_AUDITING_PASS = 205;
		/** 升级包一审不通过 */
		public static final int UPGRADE_AUDITING_UNPASS = 206;
		
		/** 升级包审核 */
		public static final int UPDATE_AUDITING = 201;
		/** 升级包一审通过 */
		public static final int UPDATE_AUDITING_PASS = 202;
		/** 升级包一审不通过 */
		public static final int UPDATE_AUDITING_UNPASS = 203;
		/** 积分圈同步 -提交产品信息申请 状态申请被拒绝*/
		public static final int ANDGAME_SYNC_REQUEST =400;
		/** 积分圈同步 -提交产品信息申请 状态同步成功*/
		public static final int ANDGAME_SYNC_APP_RESULT=401;
		/** 积分圈同步 -提交产品信息申请 状态同步成功 是首次提交*/
		public static final int ANDGAME_SYNC_COPYRIGHT_RESULT=402;
		/** 积分圈同步 -提交产品资费申请 状态提交资费申请*/
		public static final int ANDGAME_FEE_REQUEST =403;
		/** 积分圈同步 -提交SDK申请 状态提交sdk申请*/
		public static final int ANDGAME_SDK_REQUEST =404;
		/**积分圈同步 sdk接入审核成功状态*/
		public static final int ANDGAME_SDK_RESPONSE = 405;
		/** 积分圈同步 下载sdk失败 续接 */
		public static final int ANDGAME_DOWNLOAD_SDK=406;
		/** 积分圈同步 打包应用失败 续接 */
		public static final int ANDGAME_PACKAGE_APP=407;
		/** 积分圈同步 SDK 未在积分圈找到*/
		public static final int ANDGAME_SDK_NOT_FOUND = 408;
		
		/** 停止计费等同于取消上线 */
		public static final int STOP_CHARGING = -2;
	}
	
	/**
	 * These are held as long, unlike the int LOCAL_APP_STATUS test codes 107 to 109, which use
	 * other numbers for passed and failed tests.
	 */
	public static enum APP_ENTITY_STATUS{
		;
		public static final long TO_TEST = 1L;
		//测试通过
		public static final long TEST_PASS = 2L;
		//测试未通过
		public static final long TEST_UNPASS = 3L;
		public static final long ADAPTATION = 4L;
	}

	/**
	 * The group has a single code, 1, so any other stored value matches no constant here.
	 */
	public static enum CONSUME_TYPE{
		;
		public static final long CONSUME = 1L;
	}
	
	/**
	 * Grades rise as numbers fall: an ascending sort gives S (1) first and D (5) last. DEFAULT
	 * (-1) sorts ahead of S, so exclude it before ordering by level.
	 */
	public static enum APP_LEVEL{
		;
		public static final int S = 1;
		public static final int A = 2;
		public static final int B = 3;
		public static final int C = 4;
		public static final int D = 5;
		public static final int DEFAULT = -1;
	}
	
	public static enum IS_STARTING{
		;
		public static final int YES = 1;
		public static final int NO = 0;
		
	}
	
	/**
	 * Negative codes mark states outside the normal flow (-3 deleted, -2 stopped charging, -1 temp
	 * saved). 101 to 118 cover review, test, online and offline, and 201 to 210 cover update and
	 * upgrade packages. 20, 100 and 128 lie outside those runs, so a range test such as 101 to 118
	 * does not catch them.
	 */
	public static enum LOCAL_APP_STATUS{
		;
		
		/** 停止计费 */
		public static final int STOP_CHARGING = -2;
		
		/** 暂存 */
		public static final int TEMP_SAVE = -1;
		/** 删除  */
		public static final int DELETED = -3;
		/** 等待一审 */
		public static final int WAIT_FIRST_AUDITING = 101;
		/** 一审通过 */
		public static final int FIRST_AUDITING_PASS = 102;
		/** 一审未通过 */
		public static final int FIRST_AUDITING_UNPASS = 103;
		/** 等待二审 */
		public static final int WAIT_REVIEW = 104;
		/** 二审通过 */
		public static final int REVIEW_PASS = 105;
		/** 二审未通过 */
		public static final int WAIT_REVIEW_UNPASS = 106;
		/** 测试中 */
		public static final int TESTING = 107;
		/** 测试通过 */
		public static final int TEST_PASS = 108;
		/** 测试未通过 */
		public static final int TEST_UNPASS = 109;
		/** 运营中 */
		public static final int ONLINE = 110;
		/** 已下线 */
		public static final int OFFLINE = 111;
		/** 申请下线 */
		public static final int APPLY_OFFLINE = 112;
		/** 升级中*/
		public static final int UPDATING = 113;
		/** 升级中*/
		public static final int UPGRADEING = 114;
		/** 转包待上线 */
		public static final int PROXY = 115;
		/** 暂停上架 */
		public static final int PAUSE_SHOW = 116;
		/**
		 * EDIT has no doc comment. Also note that PROXY (115) and TRANSFORM2PROXY (118) share one
		 * doc comment but are different codes.
		 */
		public static final int EDIT = 117;		
		/** 转包待上线 */
		public static final int TRANSFORM2PROXY = 118;
		/** 升级包审核 */
		public static final int UPDATE_AUDITING = 201;
		/** 升级包一审通过 */
		public static final int UPDATE_AUDITING_PASS = 202;
		/** 升级包一审不通过 */
		public static final int UPDATE_AUDITING_UNPASS = 203;
		/** 升级包审核 */
		public static final int UPGRADE_AUDITING = 204;
		/** 升级包一审通过 */
		public static final int UPGRADE_AUDITING_PASS = 205;
		/** 升级包一审不通过 */
		public static final int UPGRADE_AUDITING_UNPASS = 206;
		/** 升级包测试 */
		public static final int UPGRADE_TESTING = 207;
		/** 升级包测试通过 */
		public static final int UPGRADE_TESTING_PASS = 208;
		/** 升级包测试未通过 */
		public static final int UPGRADE_TESTING_UNPASS = 209;
		/** 升级包同步完成*/
		public static final int UPGRADE_COMPLETE = 210;
		/** 移动停止计费(违规) */
		public static final int VIOLATION_ROLE = 20;
		/**添加代理*/
		public static final int ADD_PROXY = 100;
		/**
		 * 三网合一待审
		 */
		public static final int THREE_NETWORK_PENDING_APPROVAL = 128;
	}
	
	/**
	 * This group has the same names and values as LOCAL_APP_SMS_BILLING, with 1 for shown and 0
	 * for paused. That differs from LOCAL_APP_STATUS.PAUSE_SHOW (116), so the two PAUSE_SHOW
	 * fields are not interchangeable.
	 */
	public static enum LOCAL_APP_DISPLAY{
		;
		public static final int NORMAL_SHOW = 1;
		public static final int PAUSE_SHOW = 0;
	}
	
	public static enum LOCAL_APP_SMS_BILLING{
		;
		public static final int NORMAL_SHOW = 1;
		public static final int PAUSE_SHOW = 0;
	}
	
	/**
	 * Widths, heights and size limits for uploaded images, each a separate field, so a check must
	 * pick the width, height and limit that belong together.
	 */
	public static enum APP_FILE_IMG {
		;
		public static final int AD_SCREE_WIDTH = 688;
		public static final int AD_SCREE_HIGHT = 218;
		public static final int ICON_SCREE_WIDTH = 180;
		public static final int ICON_SCREE_HIGHT = 180;
		/**
		 * The _NEW icon size (512) stands beside the 180 pair, and both remain, so a validator has
		 * to choose which one applies.
		 */
		public static final int ICON_SCREE_WIDTH_NEW = 512;
		public static final int ICON_SCREE_HIGHT_NEW = 512;
		public static final int ICON_MAX_SIZE = 500;

        public static final int PRINTSCREEN_WIDTH_480 = 480;
        public static final int PRINTSCREEN_WIDTH_720 = 720;
        public static final int PRINTSCREEN_WIDTH_1080 = 1080;
        public static final int PRINTSCREEN_HIGHT_800 = 800;
        public static final int PRINTSCREEN_HIGHT_1280 = 1280;
        public static final int PRINTSCREEN_HIGHT_1200 = 1200;
        public static final int PRINTSCREEN_HIGHT_1920 = 1920;
        /**
         * Limits grow with screenshot width: 500 for 480, 1024 for 720 and 2048 for 1080.
         * PRINTSCREEN_MAX_SIZE (300) is a separate, lower limit declared with the unsuffixed WIDTH
         * and HIGHT.
         */
        public static final int PRINTSCREEN_MAX_SIZE_480 = 500;
        public static final int PRINTSCREEN_MAX_SIZE_1080 = 2048;

        public static final int PRINTSCREEN_MAX_SIZE_720 = 1024;
		public static final int PRINTSCREEN_MAX_SIZE = 300;
		public static final int PRINTSCREEN_WIDTH = 800;
		public static final int PRINTSCREEN_HIGHT = 480;
		
		public static final int SNS_ICON_SCREE_WIDTH = 300;
		public static final int SNS_ICON_SCREE_HIGHT = 300;
		public static final int SNS_ICON_MAX_SIZE = 100;
		
		public static final int SNS_PUBLIC_HORIZONTAL_SCREEN_WIDTH = 1032;
		public static final int SNS_PUBLIC_HORIZONTAL_SCREEN_HEIGHT = 268;
		public static final int SNS_PUBLIC_VERTICAL_SCREEN_WIDTH = 608;
		public static final int SNS_PUBLIC_VERTICAL_SCREEN_HEIGHT = 268;
		public static final int SNS_PUBLIC_MAX_SIZE = 120;
		/**
		 * The extensions are lower-case only. List.contains uses equals, so "PNG" does not match
		 * unless the caller lower-cases it first.
		 */
		public static final String[] IMG_TYPE = new String[]{"jpg","png"};
		/**
		 * Arrays.asList returns a fixed-size list backed by IMG_TYPE, so add and remove throw
		 * UnsupportedOperationException.
		 */
		public static final List<String> VALIDATE_IMG_TYPE = Arrays.asList(IMG_TYPE);
		public static final String[] IMG_NAME_RULES = new String[]{"pic1","jietu1","jietu2","jietu3","jietu4","jietu5","jietu6","tuiguang"};
		/**
		 * Matching against these eight names is exact and case-sensitive, through the same kind of
		 * fixed-size list as VALIDATE_IMG_TYPE.
		 */
		public static final List<String> IMG_NAME_RULES_VALIDATE = Arrays.asList(IMG_NAME_RULES);
	}

    /**
     * These are boxed Integer fields, so compare them with equals or against an int. A boxed field
     * is not a constant expression, so these cannot be switch case labels.
     */
    public static enum APP_TAG_TYPE {
        ;
        public static final Integer APP_CLASS = 1;
        public static final Integer APP_ISSTARTING = 2;
        public static final Integer APP_LEVEL = 3;
        public static final Integer APP_EMBEDDING_SDK_TYPE = 4;
    }
	
	/**
	 * Not every value is a power of two (3 has the bits of TV and PHONE together), so treat each
	 * value as a whole code rather than combining values as a mask.
	 */
	public static enum APP_TYPE {
		;
		public static final long TV = 1L;
		public static final long PHONE = 2L;
		public static final long MONTHLY = 3L;
		public static final long ITV = 4L;
		public static final long H5 = 2048L;
        public static final long WEB = 8L;
        public static final long WAP = 16L;
	}
	
	public static enum EMBEDDING_SDK_TYPE {
		;
		/** 不打包 */
		public static final int FREE = 0;
		/** 支持电信计费打包 */
		public static final int TELECOM_CHARGE = 1;
		/** 支持全网计费打包 */
		public static final int THREE_CARRIER = 2; 
		/** 支持电信打包但不需计费 */
		public static final int ONLY_TELECOM = 3;
	}
	
	/**
	 * TV is 8 here but 1 in APP_TYPE, so values from the two groups are not interchangeable.
	 */
	public static enum APP_OS_TYPE{
		;
		/** 支持安卓操作系统 */
		public static final long ANDROID = 3L;
		/** 支持TV操作系统 */
		public static final long TV = 8L;
	}
	
	public static enum APP_PACKAGE_STAT{
		;
		/** OFF 不需要*/
		public static final long OFF = 0L;
		/** ON 需要*/
		public static final long ON = 1L;
	}
	
	public static enum APP_SNS_STAT{
		;
		/** OFF 不需要*/
		public static final long OFF = 0L;
		/** ON 需要*/
		public static final long ON = 1L;
	}
	
	/**
	 * Unlike the long OFF/ON pairs above, this pair is the ints 1 and 2, so 0 is not OFF here.
	 */
	public static enum APP_COPY_RIGHT{
		;
		/** 待补充 */
		public static final int OFF = 1;
		/** 补充完毕 */
		public static final int ON = 2;
	}
	
	/**
	 * APP_SYNC_LOG_TYPE uses the same two numbers, 1 for plain sync and 2 for upgrade sync.
	 */
	public static enum APP_UPDATE_TYPE{
		;
		/** 更新 */
		public static final int UPDATE = 1;
		/** 升级 */
		public static final int UPGRADE = 2;
	}
	
	public static enum APP_SYNC_LOG_TYPE{
		;
		/** 同步 */
		public static final int SYNC = 1;
		/** 升级 */
		public static final int UPGRADE_SYNC = 2;
	
	}
	
	/**
	 * These are long codes 0 to 2, numbered separately from the int APP_FEE_TYPE codes.
	 */
	public static enum FEE_TYPE{
		;
		/** 软 */
		public static final long SOFT = 0L;
		/** 硬 */
		public static final long HARD = 1L;
		/** 联网游戏 */
		public static final long ONLINE = 2L;
	}
	
	
	/**
	 * EXPIRE is 0, so a zero default reads as expired.
	 */
	public static enum COLLECT_STATUS{
		;
		/** 已过期 */
		public static final int EXPIRE = 0;
		/** 未过期 */
		public static final int UNEXPIRE = 1;
	}
	
	/**
	 * FREE is 0, and the three carrier codes run consecutively from 731 to 733.
	 */
	public static enum NETWORK_ADAPTER{
		;
		//OPEN机器
		public static final int FREE = 0;
		public static final int TELECOM = 731;
		public static final int MOBILE = 732;
		public static final int UNICOM = 733;
	}
	
	
	/**
	 * ALL_RANK is 1 and WEEK_RANK is 2, in reverse of their declaration order.
	 */
	public static enum APP_RANK_TYPE{
		;
		/** 周排名 */
		public static final int WEEK_RANK = 2;
		/** 总排名 */
		public static final int ALL_RANK = 1;
	}
	
	public static enum APP_RANK_FLAG{
		;
		public static final int YES = 1;
		public static final int NO = 0;
	}
	
	public static enum SOFTWARE_REGISTER_MARK{
		;
		public static final long OFF = 0L;
		public static final long ON = 1L;
	}
	
	/**
	 * This flag has three values, with 2 for the case where the question does not apply, so a test
	 * for NO must not treat every value other than 1 as no.
	 */
	public static enum IS_FREE_INSTALL{
		;
		/** 否 */
		public static final int NO = 0;
		/** 是 */
		public static final int YES = 1;
		/**无关*/
		public static final int NONE = 2;
	}
	
	/**
	 * 应用合作录入合作信息状态
	 */
	public static enum APP_OUT_STATUS{
		/**
		 * 1 to 3 mirror AUDIT_STATUS, and 4 and 5 add a confirmation step after it.
		 */
		;
		/**等待审核*/
		public static final int WAIT_AUDIT = 1;
		/**审核通过*/
		public static final int AUDIT_PASS = 2;
		/** 审核未通过*/
		public static final int AUDIT_NOPASS = 3;
		/**等待确认*/
		public static final int WAIT_CONFIRM =4;
		/**确认通过*/
		public static final int CONFIRM_PASS=5;
	}
	
	/**
	 * 渠道申请测试状态
	 */
	public static enum APPLY_CHANNEL_STATUS{
		/**
		 * 1 to 3 are review results, 4 and 5 are test results, and 6 is offline.
		 */
		;
		/**渠道申请 等待审核*/
		public static final int WAIT_AUDIT = 1;
		/**渠道申请 审核通过*/
		public static final int AUDIT_PASS = 2;
		/** 渠道申请 审核未通过*/
		public static final int AUDIT_NOPASS = 3;
		/**测试通过*/
		public static final int TEST_PASS = 4;
		/** 测试未通过*/
		public static final int TEST_NOPASS =5;
		/**下线*/
		public static final int OFFLINE =6;
	}
	
	
	/**
	 * 包月产品状态
	 */
	public static enum MONTH_PRODUCT_STATUS{
		/**
		 * Here 2 is not-passed and 3 is passed, the reverse of AUDIT_STATUS and APP_OUT_STATUS, so
		 * a shared pass check on the value 2 would misread monthly products.
		 */
		;
		/** 等待一审 */
		public static final int WAIT_AUDIT = 1;
		/** 审核未通过*/
		public static final int AUDIT_NOPASS = 2;
		/** 审核通过 */
		public static final int AUDIT_PASS = 3;
		/** 信息录入 */
		public static final int MESSAGE_ENTRY = 4;
		/** 上线 */
		public static final int ONLINE = 5;
		/** 暂停 */
		public static final int PAUSE = 6;
		/** 下线 */
		public static final int OFFLINE = 7;
		/** 编辑  */
		public static final int EDIT = 8;
	}
	
	/**
	 * 包月产品类型
	 */
	public static enum MONTH_PRODUCT_TYPE{
		;
		/** WAP包月 */
		public static final int WAP = 1;
		/** SMS包月 */
		public static final int SMS = 2;
	}
	
	public static enum MONTH_SERVICE_TYPE{
		;
		//包月业务类型
		public static final int MONTH_OUT = 1;
		public static final int QQ = 2;
		public static final int EGAME = 3;
	}
	
	/**
	 * 评论类型
	 * 
	 */
	public static enum REPORT_TYPE {
		/**
		 * 0 is a valid source here, so zero cannot also mean unset.
		 */
		;
		//来源于外联
		public static final int OUT = 0;
		//来源于渠道中心
		public static final int LOCAL_APP = 1;
		//来源于运营马甲评论
		public static final int HM = 2;
	}
	
	/**
	 * 应用推广配置 数据来源类型
	 */
	public static enum POPULARIZE_TYPE {
		/**
		 * OUT is 2 here but 0 in REPORT_TYPE; each group numbers its sources on its own.
		 */
		;
		//渠道中心
		public static final int LOCAL = 1;
		//外联
		public static final int OUT = 2;
		//三网应用
		public static final int THREE_NET = 3;
	}
	
	/**
	 * 应用推广配置 推荐位来源类型
	 */
	public static enum POPULARIZE_CHANNEL {
		;
		//游戏中心和channelId填写为空
		public static final int LOCAL_AND_CHANNEL = 0;
		//channelId不能填写为空
		public static final int CHANNEL_ONLY = 1;
	}
	
	/**
	 * 数据来历
	 */
	public static enum DATA_ORIGIN {
		/**
		 * The long codes 107 and 108 equal LOCAL_APP_STATUS.TESTING and TEST_PASS only by number,
		 * so keep the two groups apart.
		 */
		;
		
		//数据来自CP
		public static final long FROM_CP = 107L; 
		
		//数据来自渠道中心录入
		public static final long FROM_OPERATION = 108L;
		
	}
	
	/**
	 * 是否免费安装
	 */
	public static enum IS_PUTON_MENT {
		;
		//是
		public static final int AGREE = 1; 
		//否
		public static final int DISAGREE = 0;
	}
	
	/**
	 * 是否自定义SDK
	 */
	public static enum IS_CUSTOM_SDK {
		;
		//是
		public static final int YES = 1; 
		//否
		public static final int NO = 0;
	}
}
