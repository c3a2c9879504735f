/*
 * Integer codes for the wm side's records, labels, accounts, balance checks and corrections,
 * review targets and messages. Each group is held as static int fields inside an enum that has no
 * constants and acts only as a namespace. Callers compare these numbers against stored values, so
 * a code must keep its value once data holds it. Several groups reuse the same numbers with
 * different meanings, so a value only has meaning alongside the group it came from.
 */
package cn.egame.global.constant;

public interface WmConstants {
	/**
	 * Soft-delete flag: 1 for a live record, 0 for one marked deleted.
	 */
	enum RECORD_STATUS {
		;

		public static int NORMAL_STATUS = 1;

		public static int DEL_STATUS = 0;
	}
	
	/**
	 * Label change kind; deletion is 0, the same number as DEL_STATUS in RECORD_STATUS.
	 */
	enum LABEL_STATUS {
		;

		public static int NEW = 1;

		public static int EDIT =2;
		
		public static int DELETE =0;
	}
	
	
	/**
	 * 财务信息修改状态
	 */
	enum FINANCIAL_CHANGE_STATUS {
		;
		/** 等待审核 */
		public static int WAIT_AUDIT = 1;
		
		/** 已通过 */
		public static int PASS = 2;
	}
	
	/**
	 * （余额检查）差异类型
	 */
	enum CHECK_TYPE {
		;

		public static int CPA = 1;

		public static int DATA_ERROR = 2;
		
		public static int COMPLAINT_REFUND = 3;

		public static int OTHER = 4;
	}
	
	/** 余额修正-正负 */
	enum PLUS_MINUS{
		;
		public static int PLUS = 1;
		public static int MINUS = 2;
	}
	/**
	 * （余额修正）状态
	 * 待提交   0
	 * 待审核   1
	 * 已确认  2
	 * 已取消  3
	 * 审核未通过 4
	 */
	enum CHECK_STATUS{
		/**
		 * Uses the same codes 0 to 4 as WM_CHECK_BALANCE_STATUS, so a stored value decodes the
		 * same way under either group.
		 */
		;
		
		 public static int START =0;
		
		 public static int WAIT =1;
		  
		 public static int CONFIRM=2;
		 
		 public static int CANCEL =3;
		 
		 public static int REJECT =4;
	}
	
	/**
	 *  账户等级
	 */
	enum WM_DISTRIBUTOR_GRADE {
		/**
		 * Grade levels 1 to 3. TARGET_TYPE also has a field named WM_DISTRIBUTOR_GRADE, but that
		 * is the review target code 23, not a grade.
		 */
		;

		public static int COMPANY_ONE = 1;
		
		public static int COMPANY_TWO= 2;
		
		public static int COMPANY_THREE =3;
		
	}
	
	/**
	 * 账户财务信息申请状态
	 */
	enum WM_DISTRIBUTOR_FINANCIAL {
		;

		public static int APPLY = 1;

		public static int MODIFY = 2;
	}
	
	
	/**
	 * 账户开通基本状态
	 */
	enum WM_DISTRIBUTOR_STATUS{
		/**
		 * Starts at 0, unlike most groups here, so an int left at its default 0 reads as
		 * NOT_PERFECT.
		 */
		;
		
		public static int NOT_PERFECT = 0;
		
		public static int WAIT = 1;
		
		public static int NO_PASS = 2;
		
		public static int PASS = 3;
		
		public static int GRADE = 4;
	}
	
	
	/**
	 * （余额检查）状态
	 * 待提交   0
	 * 待审核   1
	 * 已确认  2
	 * 已取消  3
	 * 审核未通过 4
	 */
	enum WM_CHECK_BALANCE_STATUS{
		;
		
		 public static int START =0;
		
		 public static int WAIT =1;
		  
		 public static int CONFIRM=2;
		 
		 public static int CANCEL =3;
		 
		 public static int REJECT =4;
	}
	
	
	/**
	 * 非法状态操作状态
	 * 暂停运营
	 * 暂停结算
	 * 屏蔽数据查看
	 * 封锁账号
	 */
	enum WM_DISTRIBUTOR_ILLEGAL_STATUS{
		/**
		 * Codes come in YES/NO pairs for each restriction, odd for applying it and even for
		 * lifting it: operation 1/2, settlement 3/4, data display 5/6, account lock 7/8.
		 */
		;
		
		public static int PAUSE_OPERATION_FLAG_YES = 1;
		
		public static int PAUSE_OPERATION_FLAG_NO = 2;
		
		public static int PAUSE_SETTLEMENT_FLAG_YES = 3;
		
		public static int PAUSE_SETTLEMENT_FLAG_NO = 4;
		
		public static int PAUSE_DATA_SHOW_FLAG_YSE = 5;
		
		public static int PAUSE_DATA_SHOW_FLAG_NO = 6;
		
		public static int PAUSE_DISTRIBUTOR_FLAG_YES = 7;
		
		public static int PAUSE_DISTRIBUTOR_FLAG_NO = 8;
	}
	
	/**
	 * 非法状态操作状态（历史记录）
	 * 暂停运营
	 * 暂停结算
	 * 屏蔽数据查看
	 * 封锁账号
	 */
	enum WM_DISTRIBUTOR_ILLEGAL_STATUS_FOR_HISTORY{
		/**
		 * Each code is the matching WM_DISTRIBUTOR_ILLEGAL_STATUS code plus 100; for example,
		 * settlement paused 3 becomes 103, so history codes 101 to 108 never overlap the live
		 * codes 1 to 8.
		 */
		;
		
		public static int PAUSE_OPERATION_FLAG_YES = 101;
		
		public static int PAUSE_OPERATION_FLAG_NO = 102;
		
		public static int PAUSE_SETTLEMENT_FLAG_YES = 103;
		
		public static int PAUSE_SETTLEMENT_FLAG_NO = 104;
		
		public static int PAUSE_DATA_SHOW_FLAG_YSE = 105;
		
		public static int PAUSE_DATA_SHOW_FLAG_NO = 106;
		
		public static int PAUSE_DISTRIBUTOR_FLAG_YES = 107;
		
		public static int PAUSE_DISTRIBUTOR_FLAG_NO = 108;
	}
	
	/**
	 * target常量
	 */
	enum TARGET_TYPE {
		/**
		 * Codes 1 to 21 equal those in WorkFlowConstants.TARGET_TYPE, but 22 to 24 differ: here 22
		 * is balance checking, while there it is a package name request. A code must therefore be
		 * read with the type it came from.
		 */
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
		
		/** app 到渠道*/
		public static final int WM_APP_TO_CHANNEL = 20;
		
		/** 标签管理*/
		public static final int WM_LABEL = 21;
		
		/** 余额检查*/
		public static final int WM_CHECK_BALANCE = 22;
		
		/** 账户等级调整*/
		public static final int WM_DISTRIBUTOR_GRADE = 23;
		
		/** 账户财务申请*/
		public static final int WM_DISTRIBUTOR_FINANCIAL = 24;
		
		/** 账户非法状态操作*/
		public static final int WM_DISTRIBUTOR_ILLEGAL = 25;
		
		/** 针对某个渠道产品下线*/
		public static final int WM_APP_CHARGE_FOR_CHANNEL = 26;
		
		/** 针对产品的所有渠道 */
		public static final int WM_APP_CHARGE_FOR_GAME = 27;
		
		/** 初审申请审核 */
		public static final int WM_PRIMARY_APPLY_AUDIT = 28;
		
	}
	
	/**
	 * 游戏侧渠道审核状态   泛终报渠道
	 */
	enum WM_APP_CHARGE_STATUS{
		;
		public static int STOP = 3;
		public static int RECOVER = 2;
	}
	
	/**
	 * 初审申请审核状态
	 */
	enum PRIMARY_APPLY_AUDIT__STATUS{
		/**
		 * Per its note, CANCEL withdraws a status that had already reached PASS, so it is a
		 * separate outcome from REFUSE.
		 */
		;
		public static int APPLY = 1;
		public static int PASS = 2;
		//初审通过后取消初审资格
		public static int CANCEL = 3;
		public static int REFUSE = 4;
	}

	/**
	 * Message categories 1 to 8, with OTHER as the catch-all last code.
	 */
	enum WM_MSG_TYPE_STATUS{
    ;
    //审核
    public static int AUDIT = 1;
    //财务
    public static int FINANCE = 2;
    //产品
    public static int PRODUCT = 3;
    //余额
    public static int BALANCE = 4;
    //结算
    public static int SETTLE = 5;
    //注册
    public static int REGISTER = 6;
    //开发者状态修改
    public static int DISTUIBUTOR = 7;
    //其他
    public static int OTHER = 8;
	}
	
	
}
