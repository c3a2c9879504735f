/*
 * Codes for risk-control logs: RISK_LOG_TYPE gives a record's scope (1 to 5) and RISK_LOG_OPT its
 * add, modify or delete operation (1 to 3), so 0 matches neither group.
 */
package cn.egame.global.constant;

public interface SdkRiskConstants {

	/**
	 * 内容类型
	 */
	public static enum RISK_LOG_TYPE {
		;
		/**渠道-项目风控记录*/
		public static final int RISK_APP = 1;
		/**渠道风控记录*/
		public static final int RISK_CHANNEL = 2;
		/**渠道省份风控记录*/
		public static final int RISK_PROVINCE = 3;
		/**全网风控记录*/
		public static final int RISK_ALL = 4;
		/**黑名单*/
		public static final int RISK_BLACK = 5;
	}

	/**
	 * 风控操作类型
	 */
	public static enum RISK_LOG_OPT {
		;

		public static final int ADD = 1;
		public static final int MODIFY = 2;
		public static final int DEL = 3;

	}

}
