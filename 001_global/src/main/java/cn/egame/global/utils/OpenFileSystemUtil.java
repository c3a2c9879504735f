/*
 * Stores uploaded files on local disk and copies them back out, using OpenFileConstants to map a
 * path suffix and file type to a short path, a full disk path and an HTTP URL. The class is an
 * eagerly created singleton. writeToFile returns the short path, which callers later pass to the
 * URL and copy methods.
 */
package cn.egame.global.utils;

import cn.egame.global.constant.OpenFileConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/***
 * 硬盘操作主要用来保存文件， 不涉及到结构化文件存储
 */
public class OpenFileSystemUtil {

	private static Logger logger = Logger.getLogger(OpenFileSystemUtil.class);

	private Object obj = new Object();

	private OpenFileSystemUtil() {

	}

	private static OpenFileSystemUtil instance = new OpenFileSystemUtil();

	public final static OpenFileSystemUtil getInstance() {
		return instance;
	}

	public String writeToFile(String filePathSuffix, InputStream inputStream, int fileType) throws Exception {

		String fileShortPath = OpenFileConstants.getShortPath(filePathSuffix, fileType);
		String allWritePath = OpenFileConstants.getAllWritePath(filePathSuffix, fileType);
		File file = new File(allWritePath);

		// Missing parent directories are created before the copy opens the file; the copy
		// overwrites an existing file.
		if (!file.exists()) {
			FileUtils.forceMkdir(file.getParentFile());
			file.createNewFile();
		}
		FileUtils.copyInputStreamToFile(inputStream, file);

		return fileShortPath;
	}

	/**
	 * 以文件类型101写入文件。
	 * 
	 * 此方法返回的true ，false 代表着写文件有没有写成功
	 * 
	 * @param filePathSuffix
	 * @param inputStream
	 * @return
	 */
	public boolean writeToFile(String filePathSuffix, InputStream inputStream) {

		try {
			// Always uses file type MAT; any exception is logged and reported as false instead of
			// being thrown.
			writeToFile(filePathSuffix, inputStream, OpenFileConstants.FileType.MAT);
			return true;
		} catch (Exception e) {
			logger.error("writeToFile error", e);
			return false;
		}
	}

	/**
	 * 取得文件的http自定义路径
	 * 
	 * @param filePathSuffix
	 * @param fileType
	 * @return
	 */
	public static String getFileHttpUrl(String filePathSuffix, int fileType) {
		return OpenFileConstants.getFileHttpUrl(filePathSuffix, fileType);
	}

	/**
	 * 通过短路径取得文件的http路径
	 * 
	 * @param filePath
	 * @return
	 */
	public static String getFileHttpUrlByShortPath(String filePath) {
		// A null or empty short path returns null without calling OpenFileConstants.
		if(StringUtils.isEmpty(filePath)){
			return null;
		}else{
			return OpenFileConstants.getFileHttpUrlByShortPath(filePath);
		}
	}

	/**
	 * 将存储的文件复制到目标文件
	 * 
	 * @param shortFileName
	 * @param fileType
	 * @param allTargetFileName
	 */
	public boolean downloadFileToTargetFile(String shortFileName, int fileType, String allTargetFileName) {

		try {
			// The parameter is reused to hold the full stored path; touch then creates the target
			// and its parent directories before the copy.
			shortFileName = OpenFileConstants.getAllWritePath(shortFileName, fileType);
			FileUtils.touch(new File(allTargetFileName));
			// try-with-resources closes both streams; an IOException from resolving, touching or
			// copying is logged and reported as false.
			try (FileInputStream in = new FileInputStream(shortFileName);
					FileOutputStream out = new FileOutputStream(allTargetFileName)) {
				IOUtils.copy(in, out);
			}
		} catch (IOException e) {
			logger.error("downloadFileToTargetFile error", e);
			return false;
		}
		return true;
	}

}
