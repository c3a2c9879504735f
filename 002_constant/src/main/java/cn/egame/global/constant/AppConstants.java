/*
 * Holds shared codes as compile-time constants: top-level fields of the interface plus nested
 * enums, each of which declares no enum constants and only carries static fields, so callers
 * write, for example, AppConstants.RECORD_STATUS.NORMAL_STATUS. There are no methods or shared
 * state; every value is read directly. Final primitive and String fields are inlined into calling
 * classes at compile time, so a changed value reaches those classes only after they are
 * recompiled. Several groups reuse the same number with different meanings, so a code is only
 * meaningful together with the group it came from.
 */
package cn.egame.global.constant;

/**
 * 系统常量定义
 */
public interface AppConstants {
	int DEFAULT_PAGE_SIZE = 10;
	int PAGE_SIZE_5 = 5;
	int DEFAULT_CURRENT_PAGE = 1;
	int VALIDATE_CODE_LENGTH = 6;
	/**
	 * Same string as CURRENT.USER, and CURRENT_USER_V2 matches CURRENT.USER_V2; since equal string
	 * literals are interned, either spelling yields the same value, but a change has to be made in
	 * both places.
	 */
	String CURRENT_USER = "currentUser";
	String CURRENT_USER_V2 = "currentUserV2";

	int FIRST_SELECT_VALUE = -1;
	/**
	 * The lone semicolon leaves this enum with no constants, so values() returns an empty array
	 * and no instance can exist; only its static fields are ever used.
	 */
	enum CURRENT {
		;
		public final static String USER = "currentUser";
		public final static String USER_V2 = "currentUserV2";
		public final static String SYSTEM_CODE = "currentSystemCode";
		public final static String SEL_SYSTEM_ID = "selectSystemId";
	}
	/**
	 * Marked deprecated, so each use draws a compiler warning; OPEN_OMC_CODE holds the same string
	 * as SYSTEM_INFO.OPEN_OMC.
	 */
	@Deprecated
	String OPEN_APP_CODE = "open";
	@Deprecated
	String OPEN_OMC_CODE = "open_omc";
	@Deprecated
	String OPEN_SUPPORT_APP_CODE = "support";
	enum SYSTEM_INFO {
		;
		// APPSTORE 应用商店 CD 财各宝后台 OPEN open互动
		public final static String OPEN_BIZ = "open_biz";
		public final static String OPEN_OMC = "open_omc";
		public final static String OPEN_SUPPORT = "open_support";
		public final static String OPEN_BALANCE = "open_balance";//统计系统
		public final static String OPEN_appStore = "open_appstore";//应用商店
		public final static String OPEN_USER = "open_user";//票券系统
		public final static String OPEN_DAS = "open_das"; // das系统
		public final static String OPEN_NEW_TV = "open_new_tv"; // 新版TV互动系统
	}

	// 渠道消息队列中的Topic
	enum CHANNEL_TOPIC {
		;
		/**
		 * In this group each value is identical to its field name, for example appAdpative holds
		 * "appAdpative", so renaming a field does not change the topic string it carries.
		 */
		public final static String appInfo = "appInfo"; // 消息：应用基本信息
		public final static String appConsume = "appConsume"; // 消息：应用计费章节信息
		public final static String contentProvider = "contentProvider"; // 消息：应用内容信息
		public final static String appImage = "appImage";// 消息：应用图片信息
		public final static String appFile = "appFile";// 消息：应用apk包信息
		public final static String appTagLink = "appTagLink";// 消息：应用标签关联信息
		public final static String appAdpative = "appAdpative";// 消息：应用适配机型信息
		public final static String appCoinConfig = "appCoinConfig";// 消息：应用游戏币比价信息
		public final static String appPayMerchant = "appPayMerchant";// 消息：应用支付商户信息
		public final static String appChannel = "appChannel"; // 消息：处理应用分发通道信息
		public final static String appMonth = "appMonth";// 消息：处理包月信息
		public final static String appVideo = "appVideo";// 消息：处理应用点播内容信息
	}
	/**
	 * 账号登录方式
	 */
	enum LOGIN_TYPE {
		;
		public final static long SMS_LOGIN = 1L;// 短信登录
		public final static long ACCOUT_LOGIN = 2L;// 账号登录
		public final static long ACCOUT_AND_SMS_LOGIN = 3L;// 手机号登录
	}
	/**
	 * 系统管理用户类型
	 */
	enum USER_TYPE {
		;
		public final static long SUPER_ADMIN = 0L;
		public final static long MANAGER_ADMIN = 1L;// 后台管理员
		public final static long NORMAL_USER = 2L;// 普通用户
		public final static long FRONT_USER = 3L;// 前台用户(内容服务提供商)
		public final static long WM_FRONT_USER = 4L;//前台用户（独立商店）
	}

	/**
	 * 标签关联
	 * 
	 */
	enum TAG_LINK_TYPE {
		;
		public final static long APP_CONTENT_TYPE = 1L;// 应用类型
		public final static long APP_IS_STARTING = 2L;// 是否首发标识
		public final static long APP_LEVEL = 3L;// 重点推荐
	}

	/**
	 * INNER_CODE is 0 although listed second; the four values 0 to 3 are distinct.
	 */
	enum ROLE_TYPE {
		;
		public final static int NORMAL_ROLE = 1;// 普通角色
		public final static int INNER_CODE = 0;// 内置角色
		public final static int MANAGER_ROLE = 2;// 运营管理中心角色

		public final static int PLATFORM_SUPER_ROLE = 3;
	}

	/**
	 * 客户端角色类型
	 *
	 */
	enum FRONT_USER_ROLE_TYPE {
		;
		public final static int CP = 1;// 内容提供商
		public final static int CHANNEL = 2;// 渠道商
		public final static int UNRECOGNIZED = 3;// 未验证身份-用于初始化cp时，从券子系统过来的数据若未渠道商，则type＝3
	}

	/**
	 * Here 0 means deleted and -1 invalid, while ACCOUNT_STATUS uses 0 for INVALID and -1 for
	 * REMOVED, so a status must be checked against the group matching its source.
	 */
	enum RECORD_STATUS {
		;
		public final static long NORMAL_STATUS = 1L;
		public final static long DEL_STATUS = 0L;
		public final static long INVALID_STATUS = -1L;
	}

	enum RES_TYPE_CODE {
		;
		public final static long APP_CODE = 1L;// app 标识
		public final static long MENU_CODE = 2L;// menu 标识
		public final static long BUTTON_CODE = 3L;// 按钮 标识
	}

	/**
	 * Numbering differs from RES_TYPE_CODE: a menu is 0 here but MENU_CODE is 2, a button is 2
	 * here but BUTTON_CODE is 3, and these are int where those are long.
	 */
	enum RES_TYPE {
		;
		public final static int MENU = 0;// 菜单
		public final static int DIR = 1;// 目录
		public final static int BTN = 2;// 按钮
	}

	enum ACL_CHECKED_CODE {
		;

		/**
		 * Values are Strings, so they are compared with equals; == would test object identity
		 * rather than content.
		 */
		public final static String RES_CHECKED = "1";// 勾选状态：1 CHECKED
		public final static String RES_UNCHECKED = "0";// 勾选状态：0 UNCHECKED
	}

	enum ACL_OWNER_CODE {
		;
		public final static long USER_CODE = 1L;// 与用户关联：user_code:1
		public final static long ROLE_CODE = 2L;// 与角色关联： role_code:2
	}

	enum ACL_OP_CODE {
		;
		public final static long BROWSE_CODE = 1L;// 添加关联： browse_code:1
	}
	
	/**
	 * 可分发角色编码
	 *
	 */
	enum OMC_USER_TYPE {
		;
		
		public final static String CP = "cp";//内容提供商
		public final static String DISTRIBUTOR = "distributor";//渠道商
		public final static String UNCONFIRMED = "unconfirmed";//未验证身份
		public final static String OTHER = "other";//其他
		
		
	}
	/**
	 * 内置角色角色ID
	 *
	 */
	enum INNER_ROLE_ID {
		;

		/**
		 * Each id in this group is distinct, though not declared in numeric order; 1004, 1005 and
		 * 1006 are also used by BUL_ROLE_CODE.
		 */
		public final static long ROLE_DISTRIBUTOR_PERSON = 1002L;// 渠道商-（账单）

		public final static long ROLE_DISTRIBUTOR_COMPANY = 1003L;// 渠道商-（网厅）

		public final static long ROLE_PROVINCE_DISTRIBUTOR_COMPANY = 1014L;//渠道商-省刊商
		
		public final static long ROLE_DISTRIBUTOR_VISITOR = 1009L;// 渠道商-（网游）

		public final static long ROLE_CONTENT_PROVIDER_PERSON = 1000L;// 内容服务提供商-个人
		public final static long ROLE_CONTENT_PROVIDER_OUT = 1001L;// 内容服务提供商-外接渠道
		public final static long ROLE_CONTENT_PROVIDER_VISITOR = 1010L;// 内容服务提供商-游客
		public final static long ROLE_CONTENT_PROVIDER_PHONE = 1011L;// 内容服务提供商-手机接入
		public final static long ROLE_CONTENT_PROVIDER_TV = 1012L;// 内容服务提供商-电视接入
		public final static long ROLE_CONTENT_PROVIDER_APPLY = 1013L;// 内容服务提供商-应用商店

		public final static long ROLE_UNRECOGNIZED_IDENTITY = 1008L;// 内容服务提供-未识别

		public final static long ROLE_BULLETIN_ALL = 1004L;// 公告发布-全部

		public final static long ROLE_BULLETIN_CP = 1005L;// 公告发布-内容提供商

		public final static long ROLE_BULLETIN_DISTRIBUTOR = 1006L;// 公告发布-渠道商

		public final static long ROLE_BUSINESS_DEPARTMENT = 1007L;// 渠道商-（商务）

		public final static long ROLE_APP_DISTRIBUTOR = 1016L;//渠道商-应用商店

	}

	/***************
	 * 用户角色编码
	 *
	 */
	enum ROLE_CODE {
		;
		/**
		 * Every value in this group equals its own field name, for example ROLE_BULLETIN_CP holds
		 * "ROLE_BULLETIN_CP".
		 */
		public final static String ROLE_DISTRIBUTOR_PERSON = "ROLE_DISTRIBUTOR_PERSON";// 渠道商

		public final static String ROLE_DISTRIBUTOR_COMPANY = "ROLE_DISTRIBUTOR_COMPANY";// 渠道商

		public final static String ROLE_DISTRIBUTOR_VISITOR = "ROLE_DISTRIBUTOR_VISITOR";// 渠道商

		public final static String ROLE_CONTENT_PROVIDER_PERSON = "ROLE_CONTENT_PROVIDER_PERSON";// 内容服务提供商

		public final static String ROLE_CONTENT_PROVIDER_COMPANY = "ROLE_CONTENT_PROVIDER_COMPANY";// 内容服务提供商

		public final static String ROLE_CONTENT_PROVIDER_VISITOR = "ROLE_CONTENT_PROVIDER_VISITOR";// 内容服务提供商

		public final static String ROLE_CONTENT_PROVIDER_NORMAL = "ROLE_CONTENT_PROVIDER_NORMAL";// 内容服务提供商-普通用户(未填全信息)

		public final static String ROLE_UNRECOGNIZED_IDENTITY = "ROLE_UNRECOGNIZED_IDENTITY";// 内容服务提供商 -未识别

		public final static String ROLE_BULLETIN_ALL = "ROLE_BULLETIN_ALL";// 公告-全部角色

		public final static String ROLE_BULLETIN_CP = "ROLE_BULLETIN_CP";// 公告-CP角色

		public final static String ROLE_BULLETIN_DISTRIBUTOR = "ROLE_BULLETIN_DISTRIBUTOR";// 公告-渠道商角色

		public final static String ROLE_BUSINESS_DEPARTMENT = "ROLE_BUSINESS_DEPARTMENT";
	}

	/**
	 * 用户账号类型
	 */
	enum USER_ACCOUNT_TYPE {
		;
		/**
		 * These fields lack final, so they are not compile-time constants: they cannot be switch
		 * case labels, are read at run time instead of inlined, and an assignment anywhere changes
		 * them for every reader.
		 */
		public static long CP_PARENT_ACCOUNT = 1;
		public static long CP_SON_ACCOUNT = 2;
		public static long OTHER_ACCOUNT = 0;
	}

	/**
	 * 三卡属性
	 */
	enum USER_ROLE_AUTHORITY_TYPE {
		;
		/**
		 * Also non-final, with the same limits as USER_ACCOUNT_TYPE; the six values 0 to 5 are
		 * distinct.
		 */
		public static long OTHER = 0;// 其他用户
		public static long PERSON_CP = 1;// 个人CP
		public static long PERSON_DISTRIBUTOR = 2;// 个人渠道商
		public static long COMPANY_CP = 3;// 开发者（企）
		public static long COMPANY_DISTRIBUTOR = 4;// 渠道商（企）
		public static long UNCONFIRMED = 5;// 未确认
	}

	enum ACCOUNT_STATUS {
		;

		public final static long INVALID = 0L;

		public final static long VALID = 1L;

		public final static long REMOVED = -1L;
	}

	enum BUL_ROLE_CODE {
		;

		/**
		 * Shares 1004, 1005 and 1006 with the bulletin ids in INNER_ROLE_ID, where 1005 is named
		 * ROLE_BULLETIN_CP rather than ROLE_BULLETIN_DEV; 1015 appears only here.
		 */
		public final static long ROLE_BULLETIN_ALL = 1004L;//公告发布-全部

		public final static long ROLE_BULLETIN_DEV = 1005L;//公告发布-开发者

		public final static long ROLE_BULLETIN_CHANNEL = 1006L;//公告发布-渠道商

		public final static long ROLE_BULLETIN_ONLINE_CP = 1015L;//公告发布-运营在线CP
	}

	/**
	 * 接收公告的用户类型 运营后台管理
	 *
	 */
	enum NOTICE_USER_TYPE {
		;

		public final static int DEPARTMENT = 1;// 部门

		public final static int PARTNER = 2;// 用户

	}

	/**
	 * 切换账号角色类型
	 *
	 */
	enum CHANGE_ACCOUNT_ROLE_TYPE {
		;

		public final static int DISTRIBUTOR = 2;// 渠道商角色

		public final static int CP = 1;// 开发者角色
	}

	/**
	 * 合作方手机号类型
	 *
	 */
	enum PARTNER_PHONE_TYPE {
		;

		/**
		 * Reversed relative to CHANGE_ACCOUNT_ROLE_TYPE and FRONT_USER_ROLE_TYPE, where CP is 1
		 * and the distributor 2; here the distributor is 1 and CP is 2.
		 */
		public final static int DISTRIBUTOR = 1;// 渠道商

		public final static int CP = 2;// 开发者
	}

	/**
	 * 变更信息类型
	 *
	 */
	enum CHANGE_TYPE {
		;
		/**
		 * Separate from ChannelConstants.CHANGE_TYPE: codes 0 to 7 line up, but 3 and 4 carry
		 * different names there, and 8 and 9 exist only here.
		 */
		public final static int NEW = 0; // 注册
		public final static int ACCOUNT = 1; // 变更绑定账号
		public final static int ADDRESS = 2; // 变更地址
		public final static int CONTACT = 3; // 变更联系人信息
		public final static int BILLING = 4; // 变更结算信息
		public final static int FULLNAME = 5; // 变更全称
		public final static int LEGAL_PERSON = 6; // 变更法定代表人
		public final static int TAX_PAYER = 7; // 变更纳税类型
		public final static int CHILD_CHANNEL = 8; // 变更子渠道
		public final static int CONTRACT_CONTACT = 9; // 变更合同联系人
	}

	enum EMAIL_VALIDATE_STATUS {
		;
		// 0 无效 1有效
		public final static int VALID = 1;

		public final static int INVALID = 0;

	}

	public static final String PROVINCE_ALL = "09";

	public static final long ADMIN_USER_ID = 1000181L;
	// 默认渠道执行IP类型
	public static final long DEAULT_EXECUTE_IP_TYPE = 100101L;
	public static final String DEAULT_EXECUTE_IP_CODE = "ip";
	public static final String DEAULT_EXEXUTE_IP_BACK_CODE = "ip_back";
	public static final String DEFAULT_MM_CPCODE = "C09401";

	/**
	 * 部门级别
	 * 
	 *
	 */
	enum DEPARTMENT_LEVEL {
		;
		/**
		 * Boxed Integer fields are not constant variables, so they are read at run time rather
		 * than inlined; comparing one with an int unboxes it, while == between two Integer objects
		 * tests identity.
		 */
		public final static Integer TOP_LEV = 0;
		public final static Integer ONE_LEV = 1;
		public final static Integer TWO_LEV = 2;
	}
	/**
	 * 应用合作方式
	 * 
	 *
	 */
	enum WM_APP_COOPERATION_TYPE {
		;
		public final static int CPA = 0;//CPA
		public final static int CPS = 1;//CPS
	}
	/**
	 * 独立应用商店应用状态
	 * 
	 *
	 */
	enum WM_APP_INFO_STATUS {
		;
		/**
		 * Codes run 0 to 9, each distinct; WM_APP_TO_WALL_STATUS reuses the names WAIT_SHOW,
		 * SHOWING and DELETED with values 1, 2 and 3 instead of 2, 3 and 4, so a name does not
		 * imply the same number across the two groups.
		 */
		public final static int ENTER_WM = 0; //已进入独立商店
		public final static int WAIT_EDIT = 1;//待运营编辑
		public final static int WAIT_SHOW = 2;//待上墙
		public final static int SHOWING = 3;//上墙中
		public final static int DELETED = 4;//已删除
		public final static int PAUSE_SHOW = 5;//已暂停
		public final static int ENTER_WM_WALL = 6;//已进入互动应用墙
		public final static int WM_WALL_SHOW = 7;//互动应用墙中
		public final static int WM_WALL_DELETED = 8;//互动应用墙删除
		public final static int  OFFLINE = 9;//已下线
	}
	/**
	 * 独立应用商店应用上墙状态
	 * 
	 *
	 */
	enum WM_APP_TO_WALL_STATUS {
		;
		public final static int WAIT_SHOW = 1; //待首发
		public final static int SHOWING = 2;//首发中
		public final static int DELETED = 3;//已删除
	}
	/**
	 * 独立商店应用热推标识
	 * 
	 *
	 */
	enum WM_APP_HOT_FLAG {
		;
		public final static int NO_HOT = 0; //不热推
		public final static int HOT = 1; //热推
	}

	enum IMAGE_TYPE {
		;
		public final static long ICON = 200L; // 应用Icon
		public final static long PIC = 203L; // 应用图片大图
		public final static long AD_MENG = 400L;//游戏广告配置
	}

	enum REMOTE_CORE_RMI {
		;
		public final static int WM_APP_ID = 8888029; //独立应用商店应用ID
		public final static int OPEN_APP_ID = 8888027;//互动应用ID
	}

}
