/*
 * Integer codes for a product, grouped by topic. Each set is an enum with no constants that only
 * holds static fields, so it works as a namespace, as in CONTENT_STATUS.DELETED. HISTORY_STATUS
 * reuses 1, 2 and 6 from CONTENT_STATUS and 3 to 5 from ACCESS_STATUS, which gives one range from
 * 1 to 6.
 */
package cn.egame.global.constant;

/**
 * 产品常量
 * 
 * @ClassName: ContentConstants
 *
 */
public interface ContentConstants {
	
	enum CONTENT_STATUS {
		/**
		 * The lone semicolon ends an empty constant list, so the enum has no instances; every
		 * nested type in this file follows the same pattern.
		 */
		;
		
		/**
		 * 待审核状态
		 */
		public static final int WAIT_AUDIT = 0;
		/**
		 * 管理平台房金测试状态
		 */
		public static final int BUSINESS_ACCESS = 1;
		/**
		 * 第三方平台房金测试状态
		 */
		public static final int CONTRACT_ACCESS = 2;
		/**
		 * 待删除状态
		 */
		public static final int DELETED = 6;
	}
	
	/**
	 * ACCESS_STATUS starts at 2, so WAIT_TEST has the same number as
	 * CONTENT_STATUS.CONTRACT_ACCESS; check which set a stored value belongs to before comparing.
	 */
	enum ACCESS_STATUS {
		;
		
		/**
		 * 管理平台(待审核)测试状态
		 */
		public static final int WAIT_TEST = 2;
		/**
		 * 管理平台(测试通过)测试状态
		 */
		public static final int TEST_PASS = 3;
		/**
		 * 管理平台(测试不通过)测试状态
		 */
		public static final int TEST_UNPASS = 4;
		/**
		 * 管理平台(上线)测试状态
		 */
		public static final int ONLINE = 5;
	}
	
	enum HAVE_ADV {
		;
		
		/**
		 * 有广告语
		 */
		public static final int YES = 1;
		/**
		 * 无广告语
		 */
		public static final int NO = 0;
	}
	
	enum VIRUS_STATUS {
		;
		
		/**
		 * 待审核(待扫描）
		 */
		public static final int WAIT_AUDIT = 0;
		/**
		 * 扫描中
		 */
		public static final int SCANNING = 1;
		/**
		 * 有病毒
		 */
		public static final int HAVE_VIRUS = 2;
		/**
		 * 无病毒
		 */
		public static final int HAVE_NO_VIRUS = 3;
		/**
		 * 未知
		 */
		public static final int UNKNOWN = 4;
	}
	
	enum EXT_TYPE {
		;
		
		/**
		 * 图标
		 */
		public static final int ICON = 1;
		/**
		 * 截图
		 */
		public static final int SCREENSHOT = 2;
		/** 文件 */
		public static final int ENTITY = 3;
		/**
		 * 其他
		 */
		public static final int OTHER = 4;
	}
	
	/**
	 * 历史表状态
	 */
	enum HISTORY_STATUS {
		;
		
		/**
		 * 管理平台房金测试状态
		 */
		public static final int BUSINESS_ACCESS = 1;
		/**
		 * 第三方平台房金测试状态
		 */
		public static final int CONTRACT_ACCESS = 2;
		/**
		 * 管理平台(测试通过)测试状态
		 */
		public static final int TEST_PASS = 3;
		/**
		 * 管理平台(测试不通过)测试状态
		 */
		public static final int TEST_UNPASS = 4;
		/**
		 * 管理平台(上线)测试状态
		 */
		public static final int ONLINE = 5;
		/**
		 * 待删除状态
		 */
		public static final int DELETED = 6;
	}
	
	/**
	 * Values rise with the weight of the change: 0 is no change, 1 is information only, and 2 is a
	 * new file that clients must download again.
	 */
	enum UPDATE_FLAG {
		;
		
		/**
		 * 无需更新
		 */
		public static final int NO_UPDATE = 0;
		/**
		 * 更新信息（如备注信息等，不影响客户端下载及渠道上的产品信息）
		 */
		public static final int UPDATE_INFO = 1;
		/**
		 * 更新文件（如更改软件包，客户端需重新下载上架）
		 */
		public static final int UPDATE_FILE = 2;
	}
	
	enum CONTENT_RELATION {
		;
		
		/**
		 * 初次上传的、同包名的应用
		 */
		public static final int SAME_PACKAGE = 1;
		
		/**
		 * 初次上传、同游戏名的应用（相似度达90%）
		 */
		public static final int SIMILAR_GAME_NAME = 2;
		
		/**
		 * 初次上传、同游戏名的应用其它配置与被查应用不同
		 */
		public static final int SAME_GAME_NAME = 3;
		
	}
	
	/**
	 * Platform ids are long except BAIDU, which is an int; it widens to long when compared with a
	 * long id, so it matches 8L.
	 */
	enum CONTENT_SOURCE_PLATFORM {
		;
		
		/**
		 * UC
		 */
		public static final long UC = 1L;
		/**
		 * 安智
		 */
		public static final long ANZHI = 2L;
		/**
		 * 应用宝
		 */
		public static final long TENCENT_APP = 3L;
		/**
		 * APPCHINA
		 */
		public static final long APP_CHINA = 4L;
		/**
		 * 豌豆荚
		 */
		public static final long WANDOUJIA = 5L;
		/**
		 * 木之玩
		 */
		public static final long MUZHIWAN = 6L;
		/**
		 * 奇虎360
		 */
		public static final long QIHU = 7L;
		/**
		 * 百度
		 */
		public static final int BAIDU = 8;
		
	}
	
}
