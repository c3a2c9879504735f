/*
 * Integer status codes for a withdrawal application, 1 through 9, kept as static int fields so
 * callers compare plain numbers read from storage.
 */
package cn.egame.global.constant;

public interface WithdrawalsApplyConstants {
	enum STATUS {
		/**
		 * The empty constant list means STATUS has no instances and only groups its fields.
		 */
		;

		/** 待审核 1 */
		public static int WAIT_AUDITED = 1;
		/** 内部审核不通过 2 */
		public static int AUDITED_NOT_PASS = 2;
		/** 内部审核通过 3 */
		public static final int AUDITED_PASS = 3;
		/** 待提款 4 */
		public static final int WAIT_WITHDRAWALS = 4;
		/** 提款成功 5 */
		public static final int WITHDRAWALS_SUCCESS = 5;
		/** 复审中 6 */
		public static final int RECHECK_AUDITED = 6;
		/** 复审不通过 7 */
		public static final int RECHECK_AUDITED_NO_PASS = 7;
		/** 复审通过 8 */
		public static final int RECHECK_AUDITED_PASS = 8;
		/** 初审通过，待复审 9 */
		public static final int PRE_AUDITED_PASS = 9;
	}
	
}
