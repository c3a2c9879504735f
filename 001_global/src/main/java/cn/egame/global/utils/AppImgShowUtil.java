/*
 * Provides an eagerly created singleton whose private helper turns a stored file path into an HTTP
 * URL.
 */
package cn.egame.global.utils;

import cn.egame.global.constant.OpenFileConstants;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class AppImgShowUtil {
	private static AppImgShowUtil instance = new AppImgShowUtil();
	
    private AppImgShowUtil(){
	}
	   
    public static AppImgShowUtil getInstantce () {
    	return instance;
    }
    private  String getFileURL(String filePath) {
    	String fileUrl = null;
		if(StringUtils.isNotEmpty(filePath)){
			// A digits-only path is read as a numeric id and resolved through EfsFileUtils; any
			// other non-empty path goes to the open file system as MAT type. A digit string beyond
			// long range makes Long.valueOf throw NumberFormatException.
			if(NumberUtils.isDigits(filePath)){
				fileUrl = EfsFileUtils.getInstance().getFileHttpUrlByEfsId(Long.valueOf(filePath) );
			}else{
				fileUrl = OpenFileSystemUtil.getInstance().getFileHttpUrl(filePath, OpenFileConstants.FileType.MAT);
			}
		}
    	return fileUrl;
    }
}
