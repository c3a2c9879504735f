package cn.egame.global.constant;

public interface ChannelConstants {

	/**
	 * Not final, so no switch case labels, and assignable at runtime. Values 0 to 7 with 0 meaning
	 * a person.
	 */
	enum DISTRIBUTOR_CLASS {
		;
		public static int PERSON = 0;//渠道联系人为个人
		public static int COMPANY = 1;//联系人为公司
		public static int PROVINCE_COMPANY = 2;//省刊公司
		public static int NETWORK_COMPANY = 3;//网厅公司
		public static int CLIENT =4;//客户端
        public static int WM_PERSON = 5; // 无限猛兽个人渠道
        public static int WM_COMPANY = 6; // 无限猛兽公司渠道
		public static int H5 = 7;//游乐网H5渠道
	}

	enum DISTRIBUTOR_EMAIL_VALIDATE{
		;
		public static int VALIDATED = 1;//渠道邮箱通过验证
		public static int UNVALIDATED = 0;//渠道邮箱未通过验证
	}

	/**
	 * 渠道商上线状态
	 */
	enum CHANNEL_STATUS {
		;
		public final static int ONLINE = 4;// 上线
		public final static int PAUSE = 5; // 暂停
		public final static int OFFLINE = 6; // 下线
		public final static int UPDAT = 7; // 更新
		public final static int ADD = 8; // 新增
	}

	/**
	 * 渠道商状态
	 * 
	 *
	 */
	enum DISTRIBUTOR_STATUS {
		/**
		 * TMP_SAVE is -1 and there is no 0, so a default int of 0 matches no status.
		 */
		;
		public final static int TMP_SAVE = -1;//暂存
		public final static int APPROVAL = 1; // 待审批
		public final static int PASS = 2; // 审批通过
		public final static int UNPASS = 3; // 审批未通过
		public final static int ONLINE = 4; // 上线
		public final static int PAUSE = 5; // 暂停
		public final static int OFFLINE = 6; // 下线
		public final static int UPDAT = 7; // 更新
		public final static int ADD = 8; // 新增
		public final static int RECONNECT = 9;//重新上线
	}

	/**
	 * 纳税类型
	 * 
	 *
	 */
	enum TAX_PAYER_TYPE {
		;
		public final static int NORMAL = 1; // 一般纳税人
		public final static int SMALL = 2; // 小规模纳税人
		public final static int BUSINESS = 3; // 商业纳税人
	}

	/**
	 * 合作方式:0:合作 1:基金群 2:中国移动 3:中国联通 4:中国电信 5:省移 6:自有 7:网厅 8:客户端 9:无限猛兽(废弃) 10:H5
	 * 
	 *
	 */
	enum COOPERATION_TYPE {
		;
		public final static int COOPERATE = 0; // 合作
		public final static int SOCIETY = 1; // 基金群
		public final static int CMCC = 2; // 中国移动
		public final static int UNICOM = 3; // 中国联通
		public final static int TELECOM = 4; // 中国电信
		public final static int PROVINCE = 5; // 省移
		public final static int OWN = 6; // 自有
		public final static int NETWORK = 7; // 网厅
		public final static int CLIENT = 8; // 客户端
		public final static int MENG = 9; // 无限猛兽(废弃)
		public final static int H5 = 10;//游乐网H5
	}

	/**
	 * 变更审核信息
	 * 
	 *
	 */
	enum CHANGE_TYPE {
		;
		public final static int NEW = 0; // 注册
		public final static int ACCOUNT = 1; // 变更绑定账号
		public final static int ADDRESS = 2; // 变更公司地址
		public final static int LINKPERSON = 3; // 变更联系人信息
		public final static int SETTLEMENT = 4; // 变更结算信息
		public final static int FULLNAME = 5; // 变更公司全称
		public final static int LEGAL_PERSON = 6; // 变更法定代表人
		public final static int TAX_PAYER = 7; // 变更纳税类型

	}

	// 拆分计算mode
	enum COMBINE_TYPE {
		;
		public final static int _334 = 0;
		public final static int _370 = 1;
		public final static int DEFAULT = 2;

	}

	// 应用包刊文件状态
	enum APP_AUDIT_STATUS {
		;
		public static int NOT_PACKAGED = 0;
		public static int PACKAGING = 1;
		public static int PACKAGED = 2;
		public static int FAIL_PACKAGED = 3;
		public static int DOWNLOAD = 4;
	}

	enum PERFECT_INFO_FLAG {
		;
		public static int NOT_PERFECT = 0;
		public static int WAIT_AUDIT = 1;
		public static int AUDIT_NOT_PASS = 2;
		public static int AUDIT_PASS = 3;
	}

	/**
	 * 拆分计算方式
	 * 
	 *
	 */
	enum DIVIDE_MODE_AUTH {
		;
		public static int MODE_343 = 0;
		public static int MODE_370 = 1;
		public static int MODE_334 = 2;
		public static int MODE_352 = 3;
		public static int MODE_325 = 4;
		public static int OWN_CHANNEL = 5;
	}

}
