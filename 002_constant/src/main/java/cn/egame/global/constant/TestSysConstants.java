/*
 * Codes for the test system's task workflow. TASK_STATUS records where a task stands: submission
 * (1), then assignment, testing, and leader and manager review up to completion (6), plus
 * send-back codes 7, 8 and 10 and deletion (9). PROCESS_ACTION names the step taken, numbered from
 * 0. The other groups cover record state, test role codes and flags, results, priority, and two
 * yes/no flags.
 */
package cn.egame.global.constant;

/**
 * 测试系统
 */
public interface TestSysConstants {
	public static enum TASK_STATUS {
		;
		/** 产品提测信息之提交到测试系统 */
		public static final int SET_UP = 1;
		/** 测试经理审核通过,待指定产品测试人那个*/
		public static final int TESTING_NO_ASSIGNED = 2;
		/** 产品提测信息已分配到测试人，测试人正在测试*/
		public static final int TESTING = 3;
		/** 测试人测试完成，待测试组长审核*/
		public static final int TEST_COMPLETE_BY_TESTER = 4;
		/** 测试组长审核通过，反馈测试结果 ，待测试经理确认*/
		public static final int TEST_FEEDBACK_BY_TEST_LEADER = 5;
		/** 测试经理确认适配，产品测试完成*/
		public static final int TEST_COMPLETE = 6;
		/** 测试组长审核失败，退回给测试锦里边 */
		public static final int SEND_BACK_BY_TEST_LEADER = 7;
		/** 测试经理审核失败，退回给cp */
		public static final int SEND_BACK_BY_TEST_MANAGER = 8;
		/** 删除 */
		public static final int DELETED = 9;
		/** 测试经理退回给测试组长 */
		public static final int SEND_BACK_TO_TEST_LEADER_BY_MANAGER = 10;
	}

	/**
	 * Action numbers do not line up with TASK_STATUS: DELETE is 7 while DELETED is 9, and the
	 * manager's send-back to the leader is 8 here but 10 there, so map by name.
	 */
	public static enum PROCESS_ACTION {
		;
		/** CP提交适配测试申请 */
		public static final int CP_TEST_CREATE = 0;
		/** 测试经理指派测试任务给测试组长 */
		public static final int ASSIGN_TO_TEST_LEADER = 1;
		/** 测试组长指派任务给相应测试人 */
		public static final int ASSIGN_TO_TESTER = 2;
		/** 测试人员测试完毕，通知测试组长 */
		public static final int TEST_COMPLETE_TO_MANAGE = 3;
		/** 测试经理通过了产品适配测试单，则自动上线*/
		public static final int CONFIRM_ADAPTATION_TO_OPEN = 4;
		/** 测试人员测试完毕， 测试结果不通过，打回提测状态*/
		public static final int REJECT_TO_MANAGE_BY_TEST_LEADER = 5;
		/** 测试经理审核未通过， 移入CP待提测列表*/
		public static final int REJECT_TO_CP_BY_MANAGER = 6;
		/** 删除 */
		public static final int DELETE = 7;
		/** 测试经理退回给测试组长 */
		public static final int REJECT_TO_TEST_LEADER_BY_MANAGER = 8;
	}

	/**
	 * DEL_STATUS is 0, so a zero default reads as deleted.
	 */
	public static enum RECORD_STATUS {
		;
		/** 测试系统记录正常状态 */
		public static final long NORMAL_STATUS = 1L;
		/** 测试系统记录删除状态 */
		public static final long DEL_STATUS = 0L;
		/** 测试系统记录无效状态（由于APP或者用户问题，不再进行该Task的状态变更） */
		public static final long INVALID_STATUS = -1L;
	}
	
	public static enum ROLE_CODE {
		;
		public static final String ROLE_CSGLY = "ROLE_CSGLY";
		public static final String ROLE_CSZG = "ROLE_CSZG";
		public static final String ROLE_CSZZ = "ROLE_CSZZ";
		public static final String ROLE_CSZY = "ROLE_CSZY";
	}

	/**
	 * These are boxed Integer flags for the same four suffixes as ROLE_CODE, but in a different
	 * order (CSZG is 1 although ROLE_CODE declares CSGLY first), so map by suffix, not by
	 * position.
	 */
	public static enum ROLE_FLAG {
		;
		public static final Integer CSZG = 1;
		public static final Integer CSGLY = 2;
		public static final Integer CSZZ = 3;
		public static final Integer CSZY = 4;
	}
	
	/**
	 * 直接测试结果
	 */
	public static enum TEST_RESULT {
		;
		public static final int UNTESTED = 0; //未测试
		public static final int TESTED = 1; //测试
		public static final int PART_TESTED = 2; //部分测试合格
		public static final int NO_PASS = 3; //测试不合格
	}
	
	/**
	 * 应用测试任务等级
	 */
	public static enum TASK_LEVEL {
		;
		/**
		 * Priority falls as the number rises, so an ascending sort puts URGENT (1) first.
		 */
		public static final long URGENT = 1L; //紧急
		public static final long FIRST = 2L; //高级
		public static final long ORDINARY = 3L; //普通
		public static final long SECONDARY = 4L; //较低级
	}
	
	/**
	 * 升级包、升级 是否更新
	 */
	public static enum TASK_IS_UPDATE {
		/**
		 * YES is 0 and NO is 1, the reverse of TASK_IS_PUBLISH, so a test such as value == 1 means
		 * no update here.
		 */
		;
		public static final long YES = 0L; //是
		public static final long NO = 1L; //否
	}
	
	/**
	 * 是否更新至开放系统
	 */
	public static enum TASK_IS_PUBLISH {
		;
		public static final long YES = 1L; //是
		public static final long NO = 0L; //否
	}
	
	/**
	 * 渠道产品测试状态任务
	 */
	public static enum TASK_TEST_STATUS {
		;
		public static final int TESTING = 1; //测试中
		public static final int TEST_PASS = 2; //测试通过
		public static final int TEST_NOPASS = 3; //测试没通过
	}
	
	
}
