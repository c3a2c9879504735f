/*
 * Integer codes for the review workflow: what kind of object a flow concerns, whether a step is
 * processed, the outcome of an application and which release or listing stage a product is in.
 * Each group is an enum with no constants that holds static final int fields. These values are
 * compared with stored numbers, so existing codes must keep their values.
 */
package cn.egame.global.constant;

public interface WorkFlowConstants {

	/** 流程目标类型 */
	enum TARGET_TYPE {
		;

		/** 开发者 */
		public static final int DISTRBUTOR = 1;

		/** CP */
		public static final int CP = 2;

		/** 渠道 */
		public static final int CHANNEL = 3;

		/** 产品 */
		public static final int PRODUCT = 4;

		/** 开发者信息变更 */
		public static final int DISTRBUTOR_UPDATE = 5;

		/** CP信息变更 */
		public static final int CP_UPDATE = 6;

		/** 渠道信息变更 */
		public static final int CHANNEL_UPDATE = 7;

		/** 到渠道 */
		public static final int APP_TO_CHANNEL = 8;

		/** 出品 */
		public static final int OUT_PRODUCT = 9;

		// 本地应用更新(OA)
		public static final int LOCAL_APP_UPDATE_AUDITING = 10;

		// 游戏侧-结算审核
		public static final int CP_SETTLEMENT = 11;

		// 应用侧-渠道结算审核
		public static final int DISTRIBUTOR_SETTLEMENT = 12;
		
		//到应用墙
		public static final int APP_WALL_TO_CHANNEL = 13;
		
		//开发者提款申请
		public static final int APPLY_WITHDRAWALS = 14;

		/**wm APP*/
		public static final int WM_APP = 15;

		/**APP到应用墙*/
		public static final int WM_APP_TO_WALL = 16;

		/**热门应用设置*/
		public static final int WM_APP_HOT_FLAG = 17;

		/** 应用上下架 */
		public static final int WM_APP_UP_DOWN = 18;
		
		/** 最新aPK */
		public static final int CLIENT_APK = 19;
		
		/**APP到渠道*/
		public static final int WM_APP_TO_CHANNEL = 20;

		/** 标签管理 */
		public static final int WM_LABEL = 21;

		/** 游戏申请包名 */
		public static final int APPLY_PACKAGE_NAME = 22;
		/** 切量 */
		public static final int MONTH_PRODUCT = 23;
		/** 三方支付产品审核 */
		public static final int THIRDPARTY_PRODUCT = 24;
	}

	/** 流程状态 */
	public enum PROCESS_STATUS {
		;

		/** 流程状态：已处理 */
		public static final int PROCESSED = 1;

		/** 流程状态：未处理 */
		public static final int UNPROCESSED = 0;

	}

	/** 申请状态 */
	public enum APPLY_STATUS {
		;

		/**
		 * TMP_SAVE -1 and APPROVAL_V2 0 sit below the range 1 to 6 used by the other codes, so
		 * they never clash with them.
		 */
		public static final int TMP_SAVE = -1;
		public static final int APPROVAL_V2 = 0;
		/**
		 * Evaluates to 4096 + 256 + 16 + 1 = 4369, which is 0x1111, far above every other code in
		 * this group.
		 */
		public static final int PASS_V2 = 1 * (16*16*16 + 16*16 + 16 + 1);
		

		/** 审核状态：待审核 */
		public static final int APPROVAL = 1;

		/** 审核状态：已通过 */
		public static final int PASS = 2;

		/** 审核状态：未通过 */
		public static final int UNPASS = 3;

		/** 审核状态：待更新 */
		public static final int APPROVAL_UPDATE = 4;

		/** 审核状态：更新-已通过 */
		public static final int APPROVAL_PASS = 5;

		/** 审核状态：更新-未通过 */
		public static final int APPROVAL_UNPASS = 6;

	}

	/** 当前流程 */
	public enum CURRENT_FLOW {
		/**
		 * Codes 7 to 9 cover release and 10 to 12 cover listing, but the order differs. Release
		 * puts approval 8 before rejection 9, while listing puts rejection 11 before approval 12.
		 */
		;

		/** 出品提交状态，待审批 */
		public static final int OUTPRODUCT_PENDING_APPROVAL = 7;

		/** 出品不通过 */
		public static final int OUTPRODUCT_NO_PASS = 9;

		/** 出品通过状态 */
		public static final int OUTPRODUCT_APPROVAL = 8;

		/** 产品提交状态，待审批 */
		public static final int PRODUCT_PENDING_APPROVAL = 10;

		/** 上架不通过 */
		public static final int PRODUCT_NO_PASS = 11;

		/** 上架通过状态 */
		public static final int PRODUCT_APPROVAL = 12;
	}

	/** 新建待审核时的审核意见 */
	public static final String NEW_WAIT_CHECK_SUGGESTION = "";
}
