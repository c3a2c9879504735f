package cn.egame.global.constant;

public interface ConsumeConstants {
	/**
	 * 应用计费章节状态
	 *
	 */
	enum CHARGING_STATUS {
		;
		/********** start 计费章节状态 **************/
		public static int NORMAL = 1; // 正常
		public static int INVALIDATE = 0; // 屏蔽
		public static int STOP_CHARGING = -1; // 停止计费
		/********** end 计费章节状态 **************/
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
	 * 计费内容类型
	 *
	 */
	enum FEE_TYPE {
		;
		/********** start 计费内容类型 **************/
		public static final long SOFT = 0; // 软计费
		public static final long HARD = 1; // 硬计费
		public static final long ONLINE = 2; // 在线计费
		/********** end 计费内容类型 **************/
	}
	/**
	 * 协议書廣告類型
	 *
	 */
	enum NOTICE_TYPE {
		;
		public static int OUT_PRODUCT = 0; //外接产品
		public static int SZX_NOTICE = 1; //SZX公告
		public static int AD_PAY = 2; //广告支付协议书
		public static int ZZF = 3; //购游戏币支付协议书-徽信
		public static int ZFB = 4; //购游戏币支付协议书-阿里
	}
	/**
	 * 是否改价
	 *
	 */
	enum IS_CHANGE_FEE {
		;
		public static int YES = 1; //是
		public static int NO = 0; //否
	}

}
