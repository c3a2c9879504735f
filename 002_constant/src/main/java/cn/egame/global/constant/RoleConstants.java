/*
 * Role and user-kind codes for access control. INNER_ROLE_ID and ROLE_CODE list the same seven
 * roles in the same order: numeric ids 2001 to 2007 alongside string codes that each equal the
 * constant's own name. A role can therefore be carried either way and converted by matching field
 * names.
 */
package cn.egame.global.constant;

public interface RoleConstants {
	
	public static enum INNER_ROLE_ID {
		;
		//游客
		public static final long ROLE_OPEN_VISITOR = 2001L; 		
		//待审核CP
		public static final long ROLE_PENDING_AUDIT_CP = 2002L;
		//待审核分销
		public static final long ROLE_PENDING_AUDIT_DIS = 2003L;
		//审核通过CP
		public static final long ROLE_APPROVED_CP = 2004L;
		//审核通过分销
		public static final long ROLE_APPROVED_DIS = 2005L;		
		//已上线CP
		public static final long ROLE_ONLINE_CP = 2006L;
		//已上线分销
		public static final long ROLE_ONLINE_DIS = 2007L;
		
	}
	
	/**
	 * Each string equals its field name, so ROLE_CODE.ROLE_APPROVED_CP is "ROLE_APPROVED_CP" and
	 * pairs with INNER_ROLE_ID.ROLE_APPROVED_CP, 2004.
	 */
	public static enum ROLE_CODE {
		;
		//游客
		public static final String ROLE_OPEN_VISITOR = "ROLE_OPEN_VISITOR"; 		
		//待审核CP
		public static final String ROLE_PENDING_AUDIT_CP = "ROLE_PENDING_AUDIT_CP";
		//待审核分销
		public static final String ROLE_PENDING_AUDIT_DIS = "ROLE_PENDING_AUDIT_DIS";
		//审核通过CP
		public static final String ROLE_APPROVED_CP = "ROLE_APPROVED_CP";
		//审核通过分销
		public static final String ROLE_APPROVED_DIS = "ROLE_APPROVED_DIS";		
		//已上线CP
		public static final String ROLE_ONLINE_CP = "ROLE_ONLINE_CP";
		//已上线分销
		public static final String ROLE_ONLINE_DIS = "ROLE_ONLINE_DIS";

	}
	
	/**
	 * SUPER_ADMIN is 0, so a zero default reads as SUPER_ADMIN; front users take 3 and 4.
	 */
	public static enum USER_TYPE {
		;
		public static final long SUPER_ADMIN = 0L;
		public static final long MANAGER_ADMIN = 1L;
		public static final long NORMAL_USER = 2L;

        public static final long FRONT_USER = 3L;

        public static final long WM_FRONT_USER = 4L;
	}
	/**
	 * 接口资源（路由）访问权限
	 */
	public static enum USER_ROLE_AUTHORITY_TYPE {
		;
		
		public static long OTHER = 0L;//游客
		
		public static long PERSON_CP = 1L;//个人cp
		
		public static long PERSON_CHANNEL_BUS = 2L;//个人渠道商
		
		public static long COMPANY_CP = 3L;//企业cp
		
		public static long COMPANY_CHANNEL_BUS = 4L;//企业渠道商
		
	}
	
	/**
	 * 账户类型
	 */
	public static enum USER_ACCOUNT_TYPE {
		/**
		 * The visitor is 0 here, as in USER_ROLE_AUTHORITY_TYPE, while the real account kinds
		 * start at 1.
		 */
		;

		public static long PARENT_ACCOUNT = 1L;//主账号
		
		public static long SON_ACCOUNT = 2L;//子账号
		
		public static long OTHER_ACCOUNT = 0L;//游客(未登录)
	}

    public static enum FRONT_USER_ROLE_TYPE {
        ;
        public static final int CP = 1;
        public static final int CHANNEL = 2;

    }
}
