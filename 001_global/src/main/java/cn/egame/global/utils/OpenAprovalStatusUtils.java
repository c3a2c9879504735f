/*
 * Splits an approval remark on "#" into a four-slot array and leaves unused slots null.
 */
package cn.egame.global.utils;

public class OpenAprovalStatusUtils {

	public static String splitFlag = "#";
	
	public static String[] getApprovalInfo(String remark){
		String temp = remark;
		String[] result = new String[4];
		int index = temp.indexOf(splitFlag);
		int num = 0;
		while ( index != -1 ){
		    result[num] = temp.substring(0,index);
		    temp = temp.substring(index + 1);
		    index = temp.indexOf(splitFlag);
		    num = num + 1;
		}
		// The text after the last "#" fills the final used slot, so "a#b" gives
		// ["a","b",null,null].
		result[num] = temp;
		return result;
	}
}
