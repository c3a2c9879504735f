/*
 * Sequence-name strings, one per entity, such as dictionary, role, app, user, CP, channel and
 * attachment. The constant name and the string are often spelled differently (APP_INFO_SEQ holds
 * "tb_appinfo_seq"), so search by the string value when tracing where a sequence is used. Two
 * constants here hold the same string.
 */
package cn.egame.global.constant;

public interface SequenceConstants {

	//数据字典
	public static final String DICTIONARY_SEQ = "tb_dictionary_seq";
	
	/**
	 * This holds the same string as BULLETIN_INFO_SEQ, so both constants name one sequence.
	 */
	public static final String BULLETIN_SEQ = "tb_bulletin_seq";
	
	//公告
	public static final String NOTICE_SEQ = "tb_notice_seq";
	
	//角色序列
	public static final String ROLE_INFO_SEQ = "tb_roleinfo_seq";
	
	//操作序列
	public static final String RES_INFO_SEQ = "tb_resinfo_seq";
	
	//应用序列
	public static final String APP_INFO_SEQ = "tb_appinfo_seq";
	
	//用户基本信息序列
	public static final String USER_INFO_SEQ = "tb_userinfo_seq";
	
	//启动图序列
	public static final String BULLETIN_INFO_SEQ = "tb_bulletin_seq";

	//用户设置信息序列
	public static final String ACL_INFO_SEQ = "tb_acl_seq";
	
	//cp的id序列
	public static final String CP_SEQ = "tb_cp_seq";
	
	//分销商的id序列
	public static final String DISTRIBUTOR_INFO_SEQ = "tb_dis_seq";
	
	//渠道商的id序列
	public static final String CHANNEL_INFO_SEQ = "tb_channel_seq";
	
	//渠道变更序列
	public static final String CHANNEL_CHANGE_SEQ = "tb_channel_change_seq";
	
	//CP变更序列
	public static final String CP_CHANGE_SEQ = "tb_cp_change_seq";
	
	//产品信息序列
	public static final String APP_PRODUCT_SEQ = "tb_app_product_seq";
	
	//计费代码序列
	public static final String APP_PRODUCT_CODE_SEQ = "tb_product_code_seq";
	
	//消耗型道具序列
	public static final String APP_CONSUME_SEQ = "tb_app_consume_seq";
	
	//渠道商code序列
	public static final String CHANNEL_CODE_SEQ_COOPERATE= "tb_channel_code_seq_cooperate";
	/**
	 * Each channel kind has its own sequence name, all sharing the tb_channel_code_seq_ prefix.
	 */
	public static final String CHANNEL_CODE_SEQ_SOCIETY= "tb_channel_code_seq_society";	
	public static final String CHANNEL_CODE_SEQ_CMCC= "tb_channel_code_seq_cmcc";
	public static final String CHANNEL_CODE_SEQ_UNICOM= "tb_channel_code_seq_unicom";
	public static final String CHANNEL_CODE_SEQ_TELECOM= "tb_channel_code_seq_telecom";
	public static final String CHANNEL_CODE_SEQ_PROVINCE= "tb_channel_code_seq_province";
	public static final String CHANNEL_CODE_SEQ_OWN= "tb_channel_code_seq_own";
	public static final String CHANNE_CODE_SEQ_CLIENT= "tb_channel_code_seq_client";
	public static final String CHANNEL_CODE_SEQ_MENG= "tb_channel_code_seq_meng";
	public static final String CHANNEL_CODE_SEQ_H5= "tb_channel_code_seq_h5";
	
	//消费短信通知序列
	public static final String CONSUME_SMS_NOTICE = "tb_sms_notice_seq";
	
	//消耗型道具计费代码序列
	public static final String APP_CONSUME_CODE_SEQ = "tb_app_consume_code_seq";
	
	//应用的附件序列
	public static final String APP_FILE_SEQ = "tb_app_file_seq";
	
	/**
	 * This is the only value with upper-case letters; keep its case exactly as written.
	 */
	public static final String DEPARTMENT_SEQ = "tb_departmentInfo_seq";

	//咪咕梦基地产品信息seq
	public static final String CMGC_APP_INFO_SEQ = "tb_cmgc_appinfo_seq";
}
