package cn.egame.global.constant;

public interface ChannelProductConstants {
	/**
	 * 产品数据来源
	 * 
	 */
	enum DATA_ORIGIN {
		;
		/********** start 产品数据来源属性 **************/
		public static int NATIVE_PLATFORM = 1; // 本系统
		public static int OUT_PLATFORM = 2; // 外游
		public static int TV_PLATFORM = 3; // 电视聚合
		public static int CAI_DAN_PLATFORM = 4; // 菜单系统
		public static int SNS_PLATFORM = 5; // 8982
		public static int OPEN_PLATFORM = 6; // 互动开放平台
		/********** end 产品数据来源属性 **************/
	}
	/**
	 * 数据有效性
	 * 
	 */
	enum RECORD_STATUS {
		;
		/********** start 数据有效性 **************/
		public static int NORMAL = 1; // 有效
		public static int DELETE = 0; // 删除
		/********** end 数据有效性 **************/
	}
	/**
	 * 产品状态
	 * 
	 */
	enum PRODUCT_STATUS {
		/**
		 * There is no value 2; codes jump from 1 to 3.
		 */
		;
		/********** start 产品状态 **************/
		public static int WAIT_AUDITED = 1; // 待审核
		public static int AUDITED_NOT_PASS = 3; // 审核未通过
		public static int UNCONFIRM = 4; // 待确认
		public static int CONFIRMED = 5; // 已确认
		public static int IGNORED = 6; // 已忽略
		public static int EXPIRED = 7; // 已过期
		public static int UPLOADED = 8; // 已上传
		public static int UPDATED = 9; // 已更新
		public static int REFUSED = 10; // 已拒绝
		public static int CHANNEL_OFFLINE = 11;//已下线
		/********** end 产品状态 **************/
	}
	/**
	 * 业务实体状态
	 * 
	 */
	enum ENTITY_STATUS {
		/**
		 * Long values, with 1 meaning uploaded and 0 not uploaded.
		 */
		;
		/********** start 业务实体状态 **************/
		public static long UPLOAD = 1; // 已上传
		public static long UN_UPLOAD = 0; // 未上传
		/********** end 业务实体状态 **************/
	}

	/**
	 * 各省应用压包状态
	 * 
	 *
	 */
	enum PROVINCE_ENTITY_STATUS {
		;
		public static int UN_PACKAGE = 0;//未处理
		public static int PACKAGEING = 1;//压包中
		public static int PACKAGE_COMPLETE = 2;//压包完成
		public static int PACKAGE_FAILURE = 3;//压包失败
		public static int DOWNLOAD = 4;//包下载完毕
	}

	/**
	 * 名称审核状态
	 * 
	 *
	 */
	enum PACKAGE_NAME_STATUS {
		;
		public static int WAIT_AUDITED = 1;//待审核
		public static int NO_PASS = 2;//未通过
		public static int PASS = 3;//已通过
	}

	/****** start 关联关系类型 *****/
	enum RELATION_TYPE {
		;
		public static int APP_TO_CHANNEL = 1;//应用关联渠道
		public static int CHANNEL_TO_APP = 2;//渠道关联应用
		public static int ADMIN = 3;//管理员操作
	}
	/****** end 关联关系类型 *****/

	/**************
	 * 渠道与应用关联关系 计费点生效状态
	 * 
	 *
	 */
	enum CHANNEL_CHARGE_STATUS {
		;
		public static int INACTIVE = 1;//未激活
		public static int TOEFFECT = 2;//待生效
		public static int SUSPENDED = 3;//暂停
		
	}
}
