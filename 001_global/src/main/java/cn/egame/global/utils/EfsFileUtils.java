package cn.egame.global.utils;

import cn.egame.client.biz.EGameClientBiz;
import cn.egame.common.efs.IFileSystem;
import cn.egame.common.efs.SFileSystemClient;
import cn.egame.global.constant.AppConstants;
import cn.egame.interfaces.ConstVar;
import cn.egame.interfaces.fl.FileInfo;
import cn.egame.interfaces.fl.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * 文件操作工具类<br> 
 * efs相关操作
 */
public class EfsFileUtils implements Serializable{

	private static Logger logger = Logger.getLogger(EfsFileUtils.class);
	private static String EFS_EGAME_SERVER="egame";
	private EfsFileUtils() {
	}

	private static EfsFileUtils instance = new EfsFileUtils();

	public static EfsFileUtils getInstance() {
		return instance;
	}
	
	/**
	 *上传文件到EFS系统 
	 *
	 * @param inputStream  文件流
	 * @param fileUserdType 文件类型
	 * @param originalFileName 原文件名称
	 * @return EFS系统文件标识，失败时为0
	 * @throws Exception Exception
	 */
	public long uploadFile2efs(InputStream inputStream,int fileUserdType,String originalFileName ) throws Exception{
		long tempEfsId = 0;
		try{
			try{
				// Unlike EfsFileUploadUtil, every type is written as given with a false flag, and
				// no type is remapped.
				tempEfsId=EGameClientBiz.getInstance()
						.writeToFile(inputStream, fileUserdType, AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0L, originalFileName,
								new boolean[]{false});
				return tempEfsId;
			}catch (Exception e) {
				throw e;
			}
		}catch (Throwable e) {
			return tempEfsId;
		}
	}
	
	/**
	 * 根据文efsId得到http路径
	 * @param efsId 
	 * @return
	 */
	public String getFileHttpUrlByEfsId(long efsId) {
		// Returns "" both when no FileInfo exists and when the lookup throws, so callers cannot
		// tell the two apart.
		String httpPath = "";
		try {
			FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0L, efsId);
			if (null != fileInfo) {
				// The URL is DOWNLOAD_URL followed by a path built from the stored type, id and
				// file name.
				httpPath = ConstVar.DOWNLOAD_URL
						+ FileUtils.getFilePath(fileInfo.getFileUsedType(), 
								fileInfo.getEFSId(), fileInfo.getFileName());
			}
		} catch (Exception e) {
			logger.error("getFileHttpUrlByEfsId error", e);
		}
		return httpPath;
	}
	
	/**
	 * 根据efsId得到ftp路径
	 * @param efsId 
	 * @return
	 */
	public String getFtpPathByEfsId(long efsId) {
		String ftpPath = "";
		try {
			FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0L, efsId);
			if (null != fileInfo) {
				// Same path as the HTTP form, but prefixed with UPLOAD_ADDRESS instead.
				ftpPath = ConstVar.UPLOAD_ADDRESS
						+ FileUtils.getFilePath(fileInfo.getFileUsedType(), 
								fileInfo.getEFSId(), fileInfo.getFileName());
			}	
		} catch (Exception e) {
			logger.error("getFtpPathByEfsId error", e);
		}
		return ftpPath;
	}
	
	
	/**
	 * 删除文件
	 * @param efsId long
	 * @throws RemoteException 
	 */
	public void deleteFile(long efsId) throws RemoteException {
		// RemoteException propagates, so the info line is logged only after the delete call
		// returns.
		EGameClientBiz.getInstance().deleteFileInfoById(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0L, efsId);
		logger.info("---删除核心服务器上的文件:" + efsId + "---");
	}

	/**
	 * 将efs中的文件下载到本地路径
	 * @param filePath 本地文件存放路径
	 * @param fileLocalName 本地文件存放名
	 * @param EfsId efs中文件标识
	 * @throws Exception 
	 */
	public static void downloadEfsSystemFile2LocalPath(String filePath,String fileLocalName,Long EfsId) throws Exception{
		FileOutputStream fos=null;
		try{
			IFileSystem fs=SFileSystemClient.getInstance(EFS_EGAME_SERVER);
			String rootPath=ConstVar.UPLOAD_WRITE_ADDRESS;//上传的根路径

			// A lookup failure or a null result ends up in the catch below. It is logged and
			// rethrown.
			FileInfo fi= EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0L, EfsId);
			String ftpPath=FileUtils.getFilePath(fi.getFileUsedType(), EfsId, fi.getFileName());
			// When the local name has no dot, the stored name's extension, if any, is appended from
			// its first dot. For example, "report" with stored name "a.tar.gz" becomes
			// "report.tar.gz".
			if(fileLocalName.indexOf(".")<0 && fi.getFileName().indexOf(".")>=0){
				fileLocalName += fi.getFileName().substring(fi.getFileName().indexOf("."));
			}

			File toFile=new File(filePath+"/"+fileLocalName); //本地存放路径
			fos= new FileOutputStream(toFile);
			fs.getOutputStream(fos, rootPath+ftpPath);
		}catch(Exception ioe){
			logger.error(ioe.getMessage(), ioe);
			throw ioe;
		}finally{
			// Closing happens even after a logged failure.
			if(null!=fos){
				fos.close();
			}
		}
	}
    /**
     * 获取远程EFS文件路径
     * @param efsId
     * @return
     * @throws Exception 
     */
    public static String getRemoteFilePath(Long efsId) throws Exception {
        // There is no null check, so a missing FileInfo surfaces to the caller as an exception.
        FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0L, efsId);
        return FileUtils.getFilePath(fileInfo.getFileUsedType(), efsId, fileInfo.getFileName());
    }
}
