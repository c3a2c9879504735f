/*
 * Integer codes for contracts, each set held in an enum without constants: the contract type, its
 * status, whether a file has been uploaded, and whether the party is a CP or a distributor.
 */
package cn.egame.global.constant;

public interface ContractConstants {
	
	/**
	 * 合同类型
	 */
	enum CONTRACT_TYPE {
		;
		
		/**
		 * 手游
		 */
		public static int PHONE_GAME = 1;
		/**
		 * TV
		 */
		public static int TV = 2;
		/**
		 * 频道
		 */
		public static int CHANNEL = 3;
		/**
		 * 附加协议
		 */
		public static int ADDITION_PROTOCOL = 4;
		/**
		 * 其它
		 */
		public static int OTHER = 5;
	}
	
	/**
	 * 合同状态
	 */
	enum CONTRACT_STATUS {
		;
		
		/**
		 * 正常
		 */
		public static int NORMAL = 1;
		/**
		 * 终止
		 */
		public static int TERMINATE = 2;
		/**
		 * 不再续签
		 */
		public static int NOT_RENEW = 3;
		/**
		 * 已过期
		 */
		public static int HAS_EXPIRED = 4;
	}
	
	enum UPLOAD_TYPE {
		;
		
		/**
		 * 已上传
		 */
		public static int BEEN_UPLOAD = 1;
		/**
		 * 未上传
		 */
		public static int NOT_UPLOAD = 2;
	}
	
	/**
	 * Only 1 and 2 are defined, so any other stored number falls outside this set.
	 */
	enum TARGET_TYPE {
		;
		
		/**
		 * CP
		 */
		public static int CP = 1;
		/**
		 * 分销
		 */
		public static int DIS = 2;
	}

}
