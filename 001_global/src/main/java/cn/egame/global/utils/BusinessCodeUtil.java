/*
 * Builds fixed-format billing strings (CP codes, SMS billing codes, product codes, consume codes,
 * channel codes and a price segment) by joining prefixes, left-zero-padded sequences and constant
 * suffixes. Every method is static and keeps no state beyond the class constants. createSmsCode
 * and createCpNoteCode both start with createPrice's output, then the default service code and the
 * given cpCode. For game class "11" or "12", the pay-type and fee-type digits that
 * createLocalProductCode writes are the same values that getPayType4Product and getFeeType4Product
 * return.
 */
package cn.egame.global.utils;

import java.util.Random;

import org.apache.commons.lang.StringUtils;

public class BusinessCodeUtil {
	// 游戏订单类型
	private static final int SINGLE_GAME_PAY_TYPE_FREE = 0;
	private static final int SINGLE_GAME_PAY_TYPE_SDK = 2;
	// 网游订单类型
	private static final int ONLINE_GAME_PAY_TYPE_FREE = 5;
	private static final int ONLINE_GAME_PAY_TYPE_SDK = 3;

	/**
	 * Fee types that createLocalProductCode and getFeeType4Product pair with the pay types above:
	 * SDK-embedded products get FEE_TYPE_SDK, and all others get FEE_TYPE_FREE.
	 */
	private static final int FEE_TYPE_FREE = 3;
	private static final int FEE_TYPE_SDK = 5;
	private static final String APP_SINGLE = "11";
	private static final String APP_ONLINE = "12";

	// 销售渠道前缀
	private static final int CHANNEL_TYPE_COOPERATE = 0;// 合作渠道
	/**
	 * Each prefix is picked by the switch in createChannelCode(int, int, String) on the matching
	 * CHANNEL_TYPE_* value.
	 */
	private static String CHANNEL_COOPERATE_PERFIX = "80";
	private static final int CHANNEL_TYPE_SOCIETY = 1;// 社会渠道
	private static String CHANNEL_SOCIETY_PERFIX = "41";
	private static final int CHANNEL_TYPE_CMCC = 2;// 移动MM渠道
	private static String CHANNEL_CMCC_PERFIX = "60";
	private static final int CHANNEL_TYPE_UNICOM = 3;// 联通woStudio渠道
	private static String CHANNEL_UNICOM_PERFIX = "70";
	private static String CHANNEL_TYPE_H5_PREFIX = "71";
	private static final int CHANNEL_TYPE_TELECOM = 4;// 电信天翼空间渠道
	private static String CHANNEL_TELECOM_PREFIX = "20";
	private static final int CHANNEL_TYPE_PROVINCE = 5;// 省级MM渠道
	private static String CHANNEL_PROVINCE_PERFIX = "50";
	private static final int CHANNEL_TYPE_OWN = 6;// 自服务渠道
	private static String CHANNEL_OWN_PERFIX = "10";
	private static final int CHANNEL_TYPE_NETWORK = 7;// 全网渠道
	private static String CHANNEL_NETWORK_PERFIX = "51";
	private static final int CHANNEL_TYPE_CLIENT = 8;// 客户端渠道
	private static String CHANNEL_TYPE_CLIENT_PREFIX = "3";
	private static final int CHANNEL_TYPE_MENG = 9;// 蒙移动渠道
	private static final int CHANNEL_TYPE_H5 = 10;// H5
	private static String CHANNEL_TYPE_MENG_PREFIX = "20";

	// 合作渠道默认销售渠道编码
	private static String COOPERATE_CHANNEL = "80010005";
	// 社会渠道默认销售渠道编码
	private static String SOCIETY_CHANNEL = "41000001";

	// 短信后缀
	private static String NOTECODE_SUFFIX = "000000000000000000000000";
	/**
	 * Used when there is no channel code; the channel branch of createSmsCode appends
	 * DEFAULT_TOOLNUM, the channel code and NOTECODE_SUFFIX instead.
	 */
	private static String NOTECODE_SUFFIX_NOCHANNELCODE = "0110000000000000000000000000000000";
	// 默认业务编码
	private static String DEFAULT_SERVICECODE = "11";
	// 默认道具数目(支持多道具是再改动)
	private static String DEFAULT_TOOLNUM = "01";
	// 默认最大销售渠道编码
	private static int MAX_CHANNELCODE = 9999;
	// 默认销售渠道编码前缀
	private static String CHANNLECODE_PERFIX = "MC09";

	/**
	 * 生成CPCODE
	 *
	 * @param provinceCode
	 *            省份编码，一位时前补0
	 * @param seq
	 *            流水序列, 最多为999
	 * @return
	 */
	public static String createCpCode(String provinceCode, int seq) {
		// The sequence segment is three digits, so a seq above 999 yields null rather than a
		// longer code.
		if (seq > 999)
			return null;
		StringBuffer cpCodeBuffer = new StringBuffer();
		int length = provinceCode.length();
		// A one-character province code is padded to two; longer codes are kept as given. Example:
		// ("5", 7) gives "C05007".
		if (length == 1)
			provinceCode = "0" + provinceCode;
		cpCodeBuffer.append("C").append(provinceCode);
		String currentCpid = String.valueOf(seq);
		switch (currentCpid.length()) {
		case 1:
			currentCpid = "00" + currentCpid;
			break;
		case 2:
			currentCpid = "0" + currentCpid;
			break;
		default:
			break;
		}
		cpCodeBuffer.append(currentCpid);
		return cpCodeBuffer.toString();
	}

	/**
	 * 生成分布式模式短信计费代码
	 *
	 * @param cpCode
	 *            参见cpCode 生成格式
	 * @param channelCode
	 *            对于特殊价格需要提供,为空时使用无渠道编码的后缀
	 * @param concumeCode
	 *            业务的消费码
	 * @param price
	 *            价格(单位分)
	 * @param serviceCode
	 *            业务编码
	 * @return
	 */
	public static String createSmsCode(String cpCode, String channelCode, String concumeCode, String price,
			String serviceCode) {
		String newPrice = createPrice(price);
		StringBuffer codeBuffer = new StringBuffer();
		// Only null selects the no-channel suffix; an empty string still takes the channel branch
		// and adds the tool-number digits.
		if (channelCode != null) {
			codeBuffer.append(newPrice).append(DEFAULT_SERVICECODE).append(cpCode).append(serviceCode)
					.append(concumeCode).append(DEFAULT_TOOLNUM).append(channelCode).append(NOTECODE_SUFFIX);
		} else {
			codeBuffer.append(newPrice).append(DEFAULT_SERVICECODE).append(cpCode).append(serviceCode)
					.append(concumeCode).append(NOTECODE_SUFFIX_NOCHANNELCODE);
		}
		return codeBuffer.toString();
	}

	/**
	 * Produces the same string as the null-channel branch of createSmsCode.
	 */
	public static String createCpNoteCode(String cpCode, String concumeCode, String price, String serviceCode) {
		String newPrice = createPrice(price);
		StringBuffer codeBuffer = new StringBuffer();
		codeBuffer.append(newPrice).append(DEFAULT_SERVICECODE).append(cpCode).append(serviceCode).append(concumeCode)
				.append(NOTECODE_SUFFIX_NOCHANNELCODE);
		return codeBuffer.toString();
	}

	/**
	 * 生成产品编码
	 * 
	 * @param gameClass
	 *            //单机 11 ；网游 12
	 * @param payType
	 *            计费方式 ，取首位字符
	 * @param feeType
	 * @param productCodeSeq
	 *            2位序列
	 * @return
	 */
	public static String createOutProductCode(String gameClass, String payType, String feeType, String productCodeSeq) {
		StringBuffer sCodeBuffer = new StringBuffer();
		// Only the first character of payType is used; a null or empty payType is left unchanged.
		if (StringUtils.isNotEmpty(payType)) {
			payType = payType.charAt(0) + "";
		}
		// Example: ("11", "2x", "5", "01") gives "11" + "0" + "2" + "5" + "01" = "1102501".
		sCodeBuffer.append(gameClass).append("0").append(payType).append(feeType).append(productCodeSeq);
		return sCodeBuffer.toString();
	}

	/**
	 * 生成产品编码
	 * 
	 * @param gameClass
	 *            //单机 11 ；网游 12
	 * @param isEmbedSdk
	 *            是否内嵌SDK
	 * @param productCodeSeq
	 *            2位序列
	 * @return
	 */
	public static String createLocalProductCode(String gameClass, boolean isEmbedSdk, String productCodeSeq) {
		// Example: ("12", true, "07") gives "12" + "0" + "3" + "5" + "07" = "1203507". A gameClass
		// other than "11" or "12" returns only gameClass + "0", with no sequence appended.
		StringBuffer ProductCodeBuffer = new StringBuffer();
		ProductCodeBuffer.append(gameClass).append("0");
		if (isEmbedSdk) {
			if (APP_SINGLE.equals(gameClass)) {
				ProductCodeBuffer.append(SINGLE_GAME_PAY_TYPE_SDK).append(FEE_TYPE_SDK).append(productCodeSeq);
			} else if (APP_ONLINE.equals(gameClass)) {
				ProductCodeBuffer.append(ONLINE_GAME_PAY_TYPE_SDK).append(FEE_TYPE_SDK).append(productCodeSeq);
			}
		} else {
			if (APP_SINGLE.equals(gameClass)) {
				ProductCodeBuffer.append(SINGLE_GAME_PAY_TYPE_FREE).append(FEE_TYPE_FREE).append(productCodeSeq);
			} else if (APP_ONLINE.equals(gameClass)) {
				ProductCodeBuffer.append(ONLINE_GAME_PAY_TYPE_FREE).append(FEE_TYPE_FREE).append(productCodeSeq);
			}
		}
		return ProductCodeBuffer.toString();
	}
	
	/**
	 * 产品计费方式
	 * 
	 * @param gameClass
	 *            //单机 11 ；网游 12
	 * @param isEmbedSdk
	 *            是否内嵌SDK
	 * @return
	 */
	public static long getPayType4Product(String gameClass, boolean isEmbedSdk) {
		// A gameClass other than "11" or "12" keeps the default of 1.
		long payType = 1;
		if (isEmbedSdk) {
			if (APP_SINGLE.equals(gameClass)) {
				payType = SINGLE_GAME_PAY_TYPE_SDK;
			} else if (APP_ONLINE.equals(gameClass)) {
				payType = ONLINE_GAME_PAY_TYPE_SDK;
			}
		} else {
			if (APP_SINGLE.equals(gameClass)) {
				payType = SINGLE_GAME_PAY_TYPE_FREE;
			} else if (APP_ONLINE.equals(gameClass)) {
				payType = ONLINE_GAME_PAY_TYPE_FREE;
			}
		}
		return payType;
	}
	
	/**
	 * 产品计费类型
	 * 
	 * @param gameClass
	 *            //单机 11 ；网游 12
	 * @param isEmbedSdk
	 *            是否内嵌SDK
	 * @return
	 */
	public static long getFeeType4Product(String gameClass, boolean isEmbedSdk) {
		// gameClass is not read; the default of 1 is always overwritten by one of the two
		// branches.
		long feeType = 1;
		if (isEmbedSdk) {
			feeType = FEE_TYPE_SDK;
		} else {
			feeType = FEE_TYPE_FREE;
		}
		return feeType;
	}

	/**
	 * 基础销售品――消费代码 code 参见UucpProducts
	 *
	 * @return
	 */
	public static String[] createConsumeCode(String produceCode, String[] seq, int total) {
		String serviceCodePrefix = "";
		// A total of 0 still yields a one-element array. The elements stay null when produceCode
		// is empty or shorter than two characters.
		int returnTotal = (0 == total) ? 1 : total;
		String[] codes = new String[returnTotal];
		if (StringUtils.isEmpty(produceCode) || produceCode.length() < 2)
			return codes;
		serviceCodePrefix = produceCode.substring(0, 2);
		// seq must hold at least returnTotal entries. Example: produceCode "1102501" with seq
		// {"001"} gives "11" + "1" + "001" = "111001".
		for (int i = 0; i < returnTotal; i++) {
			codes[i] = serviceCodePrefix + "1" + seq[i];
		}
		return codes;
	}

	public static String createConsumeCode(String produceCode, String seq) {
		String serviceCodePrefix = null;
		// Returns null when seq is empty, or when produceCode is empty or shorter than two
		// characters.
		if (StringUtils.isEmpty(seq))
			return serviceCodePrefix;
		if (StringUtils.isEmpty(produceCode) || produceCode.length() < 2)
			return serviceCodePrefix;
		serviceCodePrefix = produceCode.substring(0, 2);
		return serviceCodePrefix + "1" + seq;
	}

	public static String[] createChannelCode(String maxChanelCodeEndFix) {
		String[] tempArray = new String[2];
		// With no previous maximum, the first two codes are returned without the
		// CHANNLECODE_PERFIX prefix.
		if (StringUtils.isEmpty(maxChanelCodeEndFix)) {
			tempArray[0] = "0000";
			tempArray[1] = "0001";
		} else {
			for (int index = 0; index < 2; index++) {
				// Each pass adds one to the previous result, so the array holds the next two
				// consecutive codes. The value wraps to 0 after MAX_CHANNELCODE. Example: "9998"
				// gives "MC099999" and then "MC090000". Input must parse as an integer.
				int temp = Integer.valueOf(maxChanelCodeEndFix) + 1;
				if (temp > MAX_CHANNELCODE) {
					temp = 0;
				}
				maxChanelCodeEndFix = temp + "";
				if (maxChanelCodeEndFix.length() == 1) {
					maxChanelCodeEndFix = "000" + maxChanelCodeEndFix;
				} else if (maxChanelCodeEndFix.length() == 2) {
					maxChanelCodeEndFix = "00" + maxChanelCodeEndFix;
				} else if (maxChanelCodeEndFix.length() == 3) {
					maxChanelCodeEndFix = "0" + maxChanelCodeEndFix;
				}
				tempArray[index] = CHANNLECODE_PERFIX + maxChanelCodeEndFix;
			}
		}
		return tempArray;
	}

	public static String createChannelCode(int property, int chType, String codeSeq) {
		String channelType = null;
		// A chType above 9 is used as it is. Values 0 to 9 are padded to two digits, except under
		// the client property, which keeps one digit. Example: (1, 5, "12") gives "41" + "05" +
		// "0012", and (8, 5, "12") gives "3" + "5" + "0012".
		if (chType > 9) {// 10 以上对应 2位 01-09对应一位
			channelType = String.valueOf(chType);
		} else {
			if (property != CHANNEL_TYPE_CLIENT) {
				channelType = "0" + chType;
			} else {
				channelType = String.valueOf(chType);
			}
		}
		String prefix = "";
		switch (property) {
		case CHANNEL_TYPE_COOPERATE:
			prefix = CHANNEL_COOPERATE_PERFIX;
			break;
		case CHANNEL_TYPE_SOCIETY:
			prefix = CHANNEL_SOCIETY_PERFIX;
			break;
		case CHANNEL_TYPE_CMCC:
			prefix = CHANNEL_CMCC_PERFIX;
			break;
		case CHANNEL_TYPE_UNICOM:
			prefix = CHANNEL_UNICOM_PERFIX;
			break;
		case CHANNEL_TYPE_PROVINCE:
			prefix = CHANNEL_PROVINCE_PERFIX;
			break;
		case CHANNEL_TYPE_OWN:
			prefix = CHANNEL_OWN_PERFIX;
			break;
		case CHANNEL_TYPE_NETWORK:
			prefix = CHANNEL_NETWORK_PERFIX;
			break;
		case CHANNEL_TYPE_CLIENT:
			prefix = CHANNEL_TYPE_CLIENT_PREFIX;
			break;
		case CHANNEL_TYPE_MENG:
			prefix = CHANNEL_TYPE_MENG_PREFIX;
			break;
		case CHANNEL_TYPE_H5:
			prefix = CHANNEL_TYPE_H5_PREFIX;
			break;
		// Any property without a case here, including CHANNEL_TYPE_TELECOM, leaves the prefix
		// empty.
		default:
			break;
		}
		// Pads codeSeq to four digits; longer sequences are appended unchanged.
		switch (codeSeq.length()) {
		case 1:
			codeSeq = "000" + codeSeq;
			break;
		case 2:
			codeSeq = "00" + codeSeq;
			break;
		case 3:
			codeSeq = "0" + codeSeq;
			break;
		default:
			break;
		}
		return prefix + channelType + codeSeq;
	}

	/**
	 * price is in fen and must parse as an integer. "0" maps to "11". Values below 10 get one
	 * leading zero, and 10 to 20 pass through. Anything larger is divided by 100 with integer
	 * division and padded to two digits. Examples: "5" gives "05", "15" gives "15", "150" gives
	 * "01", "800" gives "08", and "1500" gives "15".
	 */
	public static String createPrice(String price) {
		if (price.equals("0")) {
			price = "11";
		}

		else if (Integer.parseInt(price) < 10)
			price = "0" + price;
		else if (Integer.parseInt(price) >= 10 && Integer.parseInt(price) <= 20)
			price = price;
		else {
			if ((Integer.parseInt(price) / 100) >= 10)
				price = (Integer.parseInt(price) / 100) + "";
			else if ((Integer.parseInt(price) / 100) < 10)
				price = "0" + (Integer.parseInt(price) / 100);
			else
				price = "00";
		}
		return price;
	}

	/**
	 * Each character is a digit from 0 to 9, drawn from a new Random on every call. A length of
	 * zero or less returns an empty string.
	 */
	public static String getRandomNumericString(int length) {
		Random rd = new Random();
		StringBuilder rstr = new StringBuilder();
		for (int i = 0; i < length; i++) {
			rstr.append(rd.nextInt(10));
		}
		return rstr.toString();
	}
}
