package cn.egame.global.constant;

public interface BulletinConstants {

	/**
	 * Same numbers as NOTICE_OBJECT.CP and DIS (1 and 2), but these are separate groups.
	 */
	enum BULLETIN_TYPE {
		;
		public final static int CP = 1;// 发布CP
		public final static int DISTRIBUTOR = 2;// 渠道
	}

    // 公告所属 互联网开放平台、无线猛兽
	enum BULLETIN_BELONG {
		;
		public final static int OPEN =0;
		public final static int MENG = 1;
	}


	// 公告属性
	enum BULLETIN_ATTRIBUTE {
		;
		public final static int NORMAL = 0;// 普通
		public final static int DYNAMIC = 1;// 动态
	}
	
	/**
	 * Values 1 to 8 name the audiences; ALL is 8, not 0, so 0 matches no audience.
	 */
	enum NOTICE_OBJECT {
		;
		public final static int CP = 1;//CP
		public final static int DIS = 2;//渠道
		public final static int DESIGNATION_USER = 3;//指定用户
		public final static int PERSONDIS = 4;//指定cp个人级别渠道
		public final static int LEVELONEDIS = 5;//指定cp一级级别
		public final static int LEVELTWODIS = 6;//指定cp二级级别
		public final static int LEVELTHREEDIS = 7;//指定cp三级级别
		public final static int ALL = 8;//全部
	}
	
	/**
	 * Declared long, unlike the int groups around it; assign it only to long fields.
	 */
	enum NOTICE_REVIEW {//是否需要审核
		;
		public final static long YES =1;//是
		public final static long NO =0;//否
	}
	
	/**
	 * Values start at 0 for the system config; the number chooses the config kind.
	 */
	enum NOTICE_RATING {//配置类型
		;
		public final static int SYSTEM = 0;//系统配置
		public final static int USER =1;//用户配置
		public final static int PRODUCT =2;//产品配置
		public final static int CHANNEL =3;//渠道配置
		public final static int PACKNAME  = 4;//包名审核状态
		public final static int BILL  = 5;//自营计费类型配置
		
	}
	
	enum NOTICE_TYPE {//消息类型
		;
		public final static int OPEN = 1;//开放平台
		public final static int MENG =2;//无限猛兽
	}
	enum NOTICE_EXT_TYPE {//消息附件类型
		;
		public final static int ANNEX = 1;//附件
		public final static int PHOTO =2;//图片
	}
	
	/**
	 * OTHER is 3 here, while in NOTICE_OBJECT 3 means a designated user.
	 */
	enum NOTICE_USER_TYPE {//发送用户类型
		;
		public final static int CP = 1;//CP
		public final static int DIS = 2;//渠道
		public final static int OTHER =3;//其他
	}
	
	/**
	 * Event codes run 1 to 34 without gaps; add new triggers after the last number so stored codes
	 * keep their meaning.
	 */
	enum NOTICE_TRIGGER_TYPE {//事件触发类型
		;
		public final static int CP_PASS = 1;//CP认证通过
		public final static int CP_NO_PASS = 2;//CP认证未通过
		public final static int CP_ONLINE = 3;//CP上线
		public final static int CP_SUSPEND = 4;//CP暂停
		public final static int CP_KILL = 5;//CP终止
		public final static int CP_CHANGE_NO_PASS = 6;//CP信息变更审核未通过
		public final static int CP_CHANGE_PASS = 7;//CP信息变更审核通过
		public final static int CP_FILL_INFO = 8;//填写CP信息通知
		public final static int CP_UPLOAD_CONTRACT = 9;//CP上传合同信息
		public final static int APP_PASS = 10;//应用审核通过
		public final static int APP_DEMO_NO_PASS = 11;//应用demo审核未通过
		public final static int APP_MATE_NO_PASS = 12;//应用素材审核未通过
		public final static int APP_TEST_PASS = 13;//游戏内审核测试通过
		public final static int APP_ONLINE = 14;//应用上线
		public final static int APP_KILL = 15;//应用终止
		public final static int APP_SUSPEND = 16;//应用暂停
		public final static int DISTRIBUTOR_PASS = 17;//渠道商审核通过
		public final static int DISTRIBUTOR_ONLINE = 18;//渠道商上线
		public final static int DISTRIBUTOR_SUSPEND = 19;//渠道在暂停
		public final static int DISTRIBUTOR_KILL = 20;//渠道终止
		public final static int DISTRIBUTOR_CHANGE_NO_PASS = 21;//渠道信息变更未通过
		public final static int DISTRIBUTOR_CHANGE_PASS = 22;//渠道信息变更通过
		public final static int DISTRIBUTOR_UPLOAD_CONTRACT = 23;//上传合同信息
		public final static int C_OUT_PASS = 24;//应用外接入审核通过
		public final static int C_OUT_NO_PASS = 25;//应用外接入审核未通过
		public final static int PACKAGE_NAME_PASS = 26;//AUOTO包名审核通过
		public final static int CP_LEVEL_CHANGE = 27;//CP级别变更
		public final static int DISTRIBUTOR_CONTRACT_UPLOAD = 28;//渠道商上传合同信息
		public final static int PACKAGE_NAME_NO_PASS = 29;//AUTO包名审核不通过
		
		public final  static int DISTRIBUTOR_REONLINE = 30;//渠道重新上线
		public final  static int DISTRIBUTOR_RECONNECT = 31;//渠道更新上线
		public final  static int CUSTOM_SDK_OPEN = 32;//自定义sdk开放通知
		public final  static int CUSTOM_SDK_CLOSE = 33;//自定义sdk关闭通知
		public final  static int RIGHT_CONSUME_EFFECT = 34;//计费自检生效推送
		
	}
}
