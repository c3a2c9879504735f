/*
 * Integer codes for report data access, the JS_TYPE classifications and two 0/1 flags, each group
 * held in a constant-only enum used as a namespace. JS_TYPE and JS_TYPE_CHANNEL reuse names with
 * different numbers.
 */
package cn.egame.global.constant;

public interface ReportConstants {
	public static enum DATA_ACCESS {
		;
		public static final int ACCESS_TYPE_370 = 1;
		public static final int ACCESS_FLAG_INVISIBLE = 0;
		public static final int ACCESS_FLAG_VISIBLE = 1;
	}

	public static enum JS_TYPE {
		;
		public static final int SMS = 1;
		public static final int THIRD = 2;
		public static final int OUT = 3;
		public static final int CM = 6;
		public static final int CU_WO = 7;
		public static final int CU_NETWORK = 10;
		public static final int PROXY_CT = 4;
		public static final int PROXY_CM = 5;
		public static final int PROXY_CU_WO = 8;
		public static final int PROXY_CU_NETWORK = 11;
		public static final int PROXY_THIRD = 9;
		public static final int TENCENT = 10;
		
		
	}

	/**
	 * CM is 5 and CU_WO is 3 here but 6 and 7 in JS_TYPE; only THIRD (2) agrees between the two.
	 */
	public static enum JS_TYPE_CHANNEL {
		;
		public static final int CT = 1;
		public static final int THIRD = 2;
		public static final int CU_WO = 3;
		public static final int CU_NETWORK = 4;
		public static final int CM = 5;
		public static final int EXCITATION = 6;
	}

	public static enum IS_JS {
		;
		public static final int NO = 0;
		public static final int YES = 1;
	}

	public static enum IS_FROZEN {
		;
		public static final int NO = 0;
		public static final int YES = 1;
	}
}
