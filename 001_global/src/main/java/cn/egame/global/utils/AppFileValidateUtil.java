/*
 * Checks uploaded app images against fixed width, height and byte-size rules, and picks the next
 * free screenshot file name. Each check tests the dimensions first and only then the size. It
 * returns 1 on a match, -1 when the dimensions fail, and -2 when they fit but the size is not
 * above 0 and at most the limit. All state is static and set once at class load.
 */
package cn.egame.global.utils;

import cn.egame.global.constant.ProductConstants;
import cn.egame.global.constant.ProductConstants.APP_FILE_IMG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 上传文件格式校验工具
 * **/
public class AppFileValidateUtil {
	/**
	 * These codes are private, so callers see only the raw ints 1, -1 and -2.
	 */
	private static int MATCH_RULE = 1;	
	private static int MIS_MATCH_SCREEN = -1;
	private static int MIS_MATCH_SIZE = -2;
    private static String[] FILENAMEARRAY = {"jietu1","jietu2","jietu3","jietu4","jietu5","jietu6"};
	/**
	 * Holds the size limit for each width, used by isMatchPrintScreenRule4New; its keys must match
	 * screenMap's, because a width accepted there is looked up here and unboxed.
	 */
	private static HashMap<Integer,Integer> sizeMap = new HashMap<Integer,Integer>(){{
		put(APP_FILE_IMG.PRINTSCREEN_WIDTH_720,APP_FILE_IMG.PRINTSCREEN_MAX_SIZE_720);
		put(APP_FILE_IMG.PRINTSCREEN_WIDTH_1080,APP_FILE_IMG.PRINTSCREEN_MAX_SIZE_1080);
		put(APP_FILE_IMG.PRINTSCREEN_WIDTH_480,APP_FILE_IMG.PRINTSCREEN_MAX_SIZE_480);
	}};
	/**
	 * Maps each accepted screenshot width to its one allowed height.
	 */
	private static HashMap<Integer,Integer> screenMap = new HashMap<Integer,Integer>(){{
		put(APP_FILE_IMG.PRINTSCREEN_WIDTH_720,APP_FILE_IMG.PRINTSCREEN_HIGHT_1280);
		put(APP_FILE_IMG.PRINTSCREEN_WIDTH_1080,APP_FILE_IMG.PRINTSCREEN_HIGHT_1920);
		put(APP_FILE_IMG.PRINTSCREEN_WIDTH_480,APP_FILE_IMG.PRINTSCREEN_HIGHT_800);
	}};
	/**
	 * Holds the same six names as FILENAMEARRAY in slot order; getRestFileName relies on this
	 * order to return the lowest free slot.
	 */
	private static List<String> FILENAMELIST = new ArrayList<String>();
	static{
		FILENAMELIST.add("jietu1");
		FILENAMELIST.add("jietu2");
		FILENAMELIST.add("jietu3");
		FILENAMELIST.add("jietu4");
		FILENAMELIST.add("jietu5");
		FILENAMELIST.add("jietu6");
	}
    private static int FILELIST_MAX_NUM = 6;
    
    /**
     * Sizes must be strictly greater than this, so a zero-byte file fails with -2.
     */
    private static int MIN_SIZE = 0;
	
	/*************** 文件名验证 ******************/
	public static boolean isMatchAppImgNameRule(String fileName){
		if(StringUtils.isEmpty(fileName)){
			return false;
		}
		if(ProductConstants.APP_FILE_IMG.IMG_NAME_RULES_VALIDATE.contains(fileName)){
			return true;
		}
		return false;
	} 
	
	/*************** 图标分辨率 ******************/
	public static int isMatchIconScreenRule(int width, int height, int size) {
		// Dimensions are tested first, so a file with both wrong dimensions and a wrong size
		// reports -1, not -2.
		if (APP_FILE_IMG.ICON_SCREE_WIDTH == width && APP_FILE_IMG.ICON_SCREE_HIGHT == height) {
			if(APP_FILE_IMG.ICON_MAX_SIZE >= size && MIN_SIZE < size){
			    return MATCH_RULE;
			}else{
				return MIS_MATCH_SIZE;
			}
		}
		return MIS_MATCH_SCREEN;
	}
	
	/*************** 广告大图分辨率 ******************/
	public static int isMatchAdScreenshotRule(int width, int height,
			int size) {
		if (APP_FILE_IMG.AD_SCREE_WIDTH == width && APP_FILE_IMG.AD_SCREE_HIGHT == height) {
			if(APP_FILE_IMG.PRINTSCREEN_MAX_SIZE >= size && MIN_SIZE < size){
			    return MATCH_RULE;
			}else{
				return MIS_MATCH_SIZE;
			}
		}
		return MIS_MATCH_SCREEN;
	}
	
	/*************** 图标分辨率本地和网游共用 ******************/
	public static int isMatchIconScreenRule(int width, int height,
			int size, Boolean isMoreWays) {
		// When true, both the older and the newer icon dimensions pass; when false, only the newer
		// ones. The Boolean is unboxed, so null throws NullPointerException.
		if(isMoreWays){
			if ((APP_FILE_IMG.ICON_SCREE_WIDTH == width && APP_FILE_IMG.ICON_SCREE_HIGHT == height)
					|| (APP_FILE_IMG.ICON_SCREE_WIDTH_NEW == width && APP_FILE_IMG.ICON_SCREE_HIGHT_NEW == height)) {
				if(APP_FILE_IMG.ICON_MAX_SIZE >= size && MIN_SIZE < size){
				    return MATCH_RULE;
				}else{
					return MIS_MATCH_SIZE;
				}
			}
		}else{
			if (APP_FILE_IMG.ICON_SCREE_WIDTH_NEW == width && APP_FILE_IMG.ICON_SCREE_HIGHT_NEW == height) {
				if(APP_FILE_IMG.ICON_MAX_SIZE >= size && MIN_SIZE < size){
					return MATCH_RULE;
				}else{
					return MIS_MATCH_SIZE;
				}
			}
		}
		return MIS_MATCH_SCREEN;
	}

	public static int isMatchPrintScreenRule4New(int width, int height, int size) {
		// Rejects widths with no entry and heights that no entry allows. The pair check below is
		// still needed: the 720 width with the 1080 width's height passes here but fails there.
		if(!screenMap.containsKey(width) || !screenMap.containsValue(height)){
			return MIS_MATCH_SCREEN;
		}else{
			Integer heightTemp = screenMap.get(width);
			if(heightTemp.intValue() != height){
				return MIS_MATCH_SCREEN;
			}
			Integer sizeTemp = sizeMap.get(width);
			if(sizeTemp.intValue() >= size && MIN_SIZE < size){
				return MATCH_RULE;
			}else{
				return MIS_MATCH_SIZE;
			}
		}
	}
	
	/*************** 大图分辨率 ******************/
	public static int isMatchPrintScreenRule(int width, int height,	int size) {
		// Accepts only the 480-wide, 800-high pair, and only in that orientation.
		if ((APP_FILE_IMG.PRINTSCREEN_HIGHT_800 == height) && (APP_FILE_IMG.PRINTSCREEN_WIDTH_480 == width)) {
					if(APP_FILE_IMG.PRINTSCREEN_MAX_SIZE >= size && MIN_SIZE < size){
					    return MATCH_RULE;
					}else{
						return MIS_MATCH_SIZE;
					}
				}
		return MIS_MATCH_SCREEN;
	}
	/*************** 单机游戏800X480大图 ******************/
	public static int isMatch800X400(int width, int height,
			int size) {
		if ((APP_FILE_IMG.PRINTSCREEN_HIGHT == height) && (APP_FILE_IMG.PRINTSCREEN_WIDTH == width)) {
					if(APP_FILE_IMG.PRINTSCREEN_MAX_SIZE >= size && MIN_SIZE < size){
					    return MATCH_RULE;
					}else{
						return MIS_MATCH_SIZE;
					}
				}
		return MIS_MATCH_SCREEN;
	}
	/*************** 单机游戏1200X720大图 ******************/
	public static int isMatch1200X720(int width, int height,
			int size) {
		// Accepts either orientation, 1200 by 720 or 720 by 1200, under the same size limit.
		if (((APP_FILE_IMG.PRINTSCREEN_HIGHT_1200 == width) && (APP_FILE_IMG.PRINTSCREEN_WIDTH_720 == height))
				|| ((APP_FILE_IMG.PRINTSCREEN_HIGHT_1200 == height) && (APP_FILE_IMG.PRINTSCREEN_WIDTH_720 == width)) ) {
					if(APP_FILE_IMG.PRINTSCREEN_MAX_SIZE >= size && MIN_SIZE < size){
					    return MATCH_RULE;
					}else{
						return MIS_MATCH_SIZE;
					}
				}
		return MIS_MATCH_SCREEN;
	}
	
	/**
	 * Returns the lowest-numbered screenshot name not yet in fileList, or null when none is left;
	 * for example, [jietu1, jietu3] gives jietu2. A list of six or more entries returns null
	 * without looking at its contents. Entries that are not slot names count toward that limit but
	 * free no slot.
	 */
	public static String getRestFileName(List<String> fileList){
		if(fileList.isEmpty()){
		    return AppFileValidateUtil.FILENAMEARRAY[0];
		}else{
			if(fileList.size() >= FILELIST_MAX_NUM){
				return null;
			}else{
				List<String> allFileList = new ArrayList<String>();
				allFileList.addAll(AppFileValidateUtil.FILENAMELIST);
				// removeAll drops every matching copy, so duplicate names in fileList do no harm
				// here.
				allFileList.removeAll(fileList);
				if(allFileList.isEmpty()){
					return null;
				}else{
					return allFileList.get(0);
				}
			}
		}
	}
	
	
	public static int isMatchSnsIconScreenRule(int width, int height,int size) {
		if (APP_FILE_IMG.SNS_ICON_SCREE_WIDTH == width && APP_FILE_IMG.SNS_ICON_SCREE_HIGHT == height) {
			if(APP_FILE_IMG.SNS_ICON_MAX_SIZE >= size && MIN_SIZE < size){
			    return MATCH_RULE;
			}else{
				return MIS_MATCH_SIZE;
			}
		}
		return MIS_MATCH_SCREEN;
	}
	
	public static int isMatchSnsHorizontalRule(int width, int height,int size) {
		if (APP_FILE_IMG.SNS_PUBLIC_HORIZONTAL_SCREEN_WIDTH == width && APP_FILE_IMG.SNS_PUBLIC_HORIZONTAL_SCREEN_HEIGHT == height) {
			if(APP_FILE_IMG.SNS_PUBLIC_MAX_SIZE >= size && MIN_SIZE < size){
			    return MATCH_RULE;
			}else{
				return MIS_MATCH_SIZE;
			}
		}
		return MIS_MATCH_SCREEN;
	}
	
	public static int isMatchSnsVerticalRule(int width, int height,int size) {
		if (APP_FILE_IMG.SNS_PUBLIC_VERTICAL_SCREEN_WIDTH == width && APP_FILE_IMG.SNS_PUBLIC_VERTICAL_SCREEN_HEIGHT == height) {
			if(APP_FILE_IMG.SNS_PUBLIC_MAX_SIZE >= size && MIN_SIZE < size){
			    return MATCH_RULE;
			}else{
				return MIS_MATCH_SIZE;
			}
		}
		return MIS_MATCH_SCREEN;
	}
	
	
	/**
	 * Works like the fixed checks above, but the caller supplies the exact width, height and
	 * maximum size; the same codes are returned.
	 */
	public static int validatePicRule(int width, int height,int size,int ruleWidth, int ruleHeight,int ruleSize) {
		if (ruleWidth == width && ruleHeight == height) {
			if(ruleSize >= size && MIN_SIZE < size){
			    return MATCH_RULE;
			}else{
				return MIS_MATCH_SIZE;
			}
		}
		return MIS_MATCH_SCREEN;
	}
	 
	
}
