/*
 * Wraps a Commons Net FTPClient for one server whose address, port and credentials are fixed when
 * getFtpServiceTools creates the instance. Most public operations open their own session with
 * ftpLogin and close it with ftpLogout in a finally block, so no connection or working directory
 * carries over between calls. createRecursionDirectory is the exception: it expects a session that
 * is already open. getFtpClient leaves its session open for the caller. Remote paths are usually
 * turned into Java strings by decoding their GBK bytes as ISO-8859-1, which pairs with the
 * ISO-8859-1 control encoding set at login so that the original bytes go out on the wire. Most
 * operations log errors and return false or null instead of throwing. The static helpers at the
 * end pass URL and file lookups on to OpenFileConstants, EfsFileUtils and EGameClientBiz.
 */
package cn.egame.global.utils;

import cn.egame.client.biz.EGameClientBiz;
import cn.egame.global.constant.OpenFileConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.log4j.Logger;

public class ApacheFTPServiceUtil {
	private static String GBK_ENCODING = "GBK";
	private String ISO_ENCODING = "ISO-8859-1";
	private String UTF8_ENCODING = "UTF-8";
	private static Logger logger = Logger.getLogger(ApacheFTPServiceUtil.class);
	/**
	 * Codes for the fileType argument of getFtpDirectoryAllFileList.
	 */
	private static int FILE_TYPE_FILE = 0;
	private static int FILE_TYPE_DIRECTORY = 1;
	String address;
	String port;
	String userName;
	String passWord;
	
	/**
	 * Created on demand by ftpLogin and set back to null by ftpLogout; every operation of this
	 * instance works on this one field.
	 */
	FTPClient client;

	/**
	 * Only stores the settings; nothing connects until ftpLogin.
	 */
	private ApacheFTPServiceUtil(String address,String port,String userName,String passWord){
		this.address = address;
		this.port = port;
		this.userName = userName;
		this.passWord = passWord;

		logger.info("获取FTP工具实例....");
	}
	
	public static ApacheFTPServiceUtil getFtpServiceTools(String address,String port,String userName,String passWord){
		return new ApacheFTPServiceUtil(address,port,userName,passWord);
	}
	
	/**
	 * A failed login throws IOException, so no call goes on unauthenticated.
	 */
	public void ftpLogin() throws SocketException, IOException{
		if (client==null) {
			client = new FTPClient();
		}
		// The port string is parsed on each login, so a non-numeric port throws
		// NumberFormatException here.
		client.connect(address, Integer.parseInt(port));
		// Tells the client to parse directory listings as Unix-style output, which the listFiles
		// callers below rely on.
		FTPClientConfig config = new FTPClientConfig("UNIX");
		client.configure(config);
		// 乱码处理
		client.setControlEncoding(ISO_ENCODING);
		boolean checkLogin = client.login(userName, passWord);
		if(!checkLogin){
			logger.info("-登录FTP服务器失败.....［用户名或者密码不正确］-");
			throw new IOException("FTP login failed: " + client.getReplyString());
		}
		// Set only after a successful login. Binary type sends file bytes unchanged, and passive
		// mode has the client open each data connection to the server.
		client.setFileType(FTP.BINARY_FILE_TYPE);
		client.enterLocalPassiveMode();
	}
	
	public void ftpLogout() throws IOException{
		// Does nothing if no session is open. disconnect sits in finally so that the socket is
		// closed and the field cleared even if logout fails, and the next ftpLogin then builds a
		// new client.
		if (client != null) {
			try {
				client.logout();
			} finally {
				client.disconnect();
				client = null;
			}
		}
	}
	
	/**
	 * 根据文件名删除文件
	 * @param fileName
	 * @return
	 * @throws IOException 
	 */
	public boolean deleteFileByName(String fileName) throws IOException {
		try {
		    ftpLogin();
		    // Each GBK byte becomes one ISO-8859-1 char, so a two-byte Chinese character becomes
		    // two chars, which the control encoding writes back as the same two bytes.
		    String delFileName = new String(fileName.getBytes(GBK_ENCODING), ISO_ENCODING);
		    return client.deleteFile(delFileName);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			// Any error, including a failed login, gives false; an IOException thrown by ftpLogout
			// in finally still reaches the caller.
			return false;
		}finally{
			ftpLogout();

		}
	}
	
	/**
	 * 删除FTP上指定目录（只能删除空目录）
	 * @param direcoryName
	 * @return
	 * @throws IOException
	 */
	public boolean deleteDirectoryByName(String direcoryName) throws IOException {
		try {
			ftpLogin();
			String target=new String(direcoryName.getBytes(GBK_ENCODING), ISO_ENCODING);
			return client.removeDirectory(target);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}finally{
			ftpLogout();

		}
		return false;
	}
	
	/**
	 * 判断FTP系统上目录是否存在
	 * @param fileName
	 * @return
	 * @throws IOException 
	 */
	public boolean isExistsDirectory(String fileName) throws IOException{
		try {
			ftpLogin();
			String  target=new String(fileName.getBytes(GBK_ENCODING), ISO_ENCODING);
			// Existence is tested by trying to enter the directory. The changed directory ends
			// with the session, so the call has no lasting effect.
			return client.changeWorkingDirectory(target);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}finally{
			ftpLogout();

		}
		return false;
	}
	
	/**
	 * FTP剪贴文件
	 * @param sourceFile
	 * @param targetFile
	 * @return
	 * @throws IOException 
	 */
	public boolean moveFtpFile(String sourceFile, String targetFile) throws IOException{
		try {
			ftpLogin();
			
			String source=new String(sourceFile.getBytes(GBK_ENCODING), ISO_ENCODING);
			String target=new String(targetFile.getBytes(GBK_ENCODING), ISO_ENCODING);
			
			// Splits at the local File.separator. A path without that separator makes lastIndexOf
			// return -1 and substring throw, and the catch then returns false.
			String sourceDirectory = source.substring(0, source.lastIndexOf(File.separator));
			if(!client.changeWorkingDirectory(sourceDirectory)){
				return false;
			}
			String targetDirectory = target.substring(0, target.lastIndexOf(File.separator));
			// The target directory is created only if it cannot be entered, and makeDirectory
			// makes one level, so its parent must already exist.
			if(!client.changeWorkingDirectory(targetDirectory)&&!client.makeDirectory(targetDirectory)){
				return false;
			}
			client.changeWorkingDirectory(targetDirectory);
			// rename is given both full converted paths, not names relative to the directory just
			// entered.
			return client.rename(source, target);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		}finally{
			ftpLogout();

		}
		
	}
	
	/**
	 * 上传文件到FTP服务器（输入流）
	 * 目标系统路径必须为相对路径
	 * 上传的FTP服务器文件名必须含文件类型（例如.png,.jpg等后缀名）
	 * @param targetDirPath
	 * @param targetFileName
	 * @param sourceFileStream
	 * @return 成功==true
	 * @throws IOException 
	 */
	public boolean uploadFile2FtpByIOStream(String targetDirPath,String targetFileName,  InputStream sourceFileStream) throws IOException {
		try {
		    ftpLogin();
		    
		    String targetDirectory = new String(targetDirPath.getBytes(GBK_ENCODING), ISO_ENCODING);
		    String fileName = new String(targetFileName.getBytes(GBK_ENCODING), ISO_ENCODING);
		    
		    // On success the session is left in the target directory, so fileName below is
		    // relative to it.
		    if(!createRecursionDirectory(targetDirectory)) return false;
		    // Checks for an existing file in the target folder, where createRecursionDirectory left
		    // the working directory; any match is reported as success without uploading.
		    String[] allFiles = client.listNames(fileName);
		   
		    if (allFiles != null && allFiles.length>0) {
		    	return true;
			}
		    
		    // storeFile does not close sourceFileStream; closing it is left to the caller.
		    return client.storeFile(fileName, sourceFileStream);
		    
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		}finally{
			ftpLogout();
		}
	}
	
	/**
	 * FTP上传文件（根据本地文件路径）
	 * @param targetPath
	 * @param targetName
	 * @param sourcePath
	 * 			本地文件的完整路径
	 * @return
	 * @throws IOException 
	 */
	public boolean upload2FtpByFilePath(String targetPath,String targetName,String sourcePath) throws IOException {
		try {
		    ftpLogin();
		    
		    String targetDirectory = new String(targetPath.getBytes(GBK_ENCODING), ISO_ENCODING);
		    String targetFileName = new String(targetName.getBytes(GBK_ENCODING), ISO_ENCODING);
		    
		    if(!createRecursionDirectory(targetDirectory)) return false;
		    
		    // The local file is opened only after the remote directories exist, and the inner
		    // finally closes it whether or not the store succeeds.
		    InputStream inputStream = new FileInputStream(sourcePath);   
		    try {
		    	return  client.storeFile(targetFileName, inputStream);
		    } finally {
		    	inputStream.close();
		    }
		    
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
		}finally{
			ftpLogout();
		}
		return false;
	}
	
	/**
	 * 创建递归目录
	 * @param path
	 * @return
	 * @throws IOException 
	 */
	public boolean createRecursionDirectory(String path) throws IOException{
		// Walks the "/"-separated segments, entering each one or creating and then entering it,
		// and leaves the session in the last one. Empty segments are skipped, so "/pic/2014" is
		// handled like "pic/2014", relative to the current directory. Without an open session the
		// client is null; the resulting exception is caught and false is returned.
		try {
			String[] directoryName = path.split("/");
			for(int i = 0; i <directoryName.length; i++){
				if(StringUtils.isNotEmpty(directoryName[i])){
				    if(!client.changeWorkingDirectory(directoryName[i])){
					    boolean isSuccess = client.makeDirectory(directoryName[i]);
					    if(!isSuccess) {
						    logger.error("创建目录失败,dirName=" + directoryName[i]);
						    return false;
					    }
					    client.changeWorkingDirectory(directoryName[i]);
				    }
				}
				
			}
			return true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} 
		return false;
	}
	
	/**
	 * 供页面的文件下载（根据文件的全目录名）
	 * @param request
	 * @param response
	 * @param fileAllName 文件全目录名
	 * @return
	 * @throws IOException
	 */
	public boolean downLoadFile4Page(HttpServletRequest request,
			HttpServletResponse response, String fileAllName)
			throws IOException {

		// Example: "/a/b.txt" splits into three parts, so the name becomes "b.txt", while
		// "a/b.txt" gives only two parts and the whole string is kept as the name.
		String[] temp = fileAllName.split("/");
		String filename = "";
		if (temp.length > 2)
			filename = fileAllName.substring(fileAllName.lastIndexOf("/") + 1,
					fileAllName.length());
		else
			filename = fileAllName;

		// Clears any buffered headers and body before the download headers are set; it throws
		// IllegalStateException if the response is already committed.
		response.reset();

		// A request with no User-Agent header makes getHeader return null and this call throw.
		// Firefox gets the UTF-8 bytes as ISO-8859-1 chars, IE gets a URL-encoded name, and other
		// browsers get the name unchanged.
		if (request.getHeader("User-Agent").toLowerCase().indexOf("firefox") > 0) { // 如果是firefox 
			filename = new String(filename.getBytes("UTF-8"), "ISO8859-1");
		} else if (request.getHeader("User-Agent").toUpperCase().indexOf("MSIE") > 0) {// IE

			filename = URLEncoder.encode(filename, "UTF-8");
		}

		response.setHeader("Content-Disposition", "attachment;filename="
				+ filename);

		OutputStream outputStream = response.getOutputStream();
		try {
			ftpLogin();
	       boolean result = client.retrieveFile(
					new String(fileAllName.getBytes(GBK_ENCODING),ISO_ENCODING), outputStream);
			// If the GBK-encoded path fails, the same path is retried using its UTF-8 bytes.
			if(!result){
				result = client.retrieveFile(new String(fileAllName.getBytes(UTF8_ENCODING),ISO_ENCODING), outputStream);
			}
			return result;
	    } catch (IOException e) {
			logger.error(e.getMessage(), e);
			return false;
		}finally{
			ftpLogout();
		}
	}
	
	/**
     * 下载文件（将ftp文件下载到本地）
     * @param sourceFileName 
     * @param targetFileName
     * @return
     * @throws Exception
     */
	public boolean downLoadFileToTargetFile(String sourceFileName,String targetFileName) throws Exception{
		FileOutputStream fileOutputStream = null;
		boolean result = false;
		try {
			ftpLogin();
			
			// 删除之前的文件，新建当前的文件
			File targetFile = new File(targetFileName);
			// For a file target only its parent directories are created.
			if(!targetFile.isDirectory()){
				FileUtils.forceMkdir(targetFile.getParentFile());
			}else{
				FileUtils.forceMkdir(targetFile);
			}
			// An existing local file is replaced by a new empty one before the download, so a
			// failed retrieve leaves that empty file in place.
			if(targetFile.exists()){
				targetFile.delete();
			}
			targetFile.createNewFile();
			// 下载文件
			fileOutputStream = new FileOutputStream(targetFile);
			// 切换目录到文件的所在目录（例如：ftp的文件地址是/a/b/c/filename.txt,则切换到目录/a/b/c,然后下载时使用文件名filename.txt 即可）
			String fullPath = FilenameUtils.getFullPath(sourceFileName);
			// Dropping the leading slash makes the directory change relative to the login
			// directory, and the result of changeWorkingDirectory is not checked.
			if(fullPath.startsWith("/")){
				fullPath = fullPath.substring(1);
			}
			if(StringUtils.isNotEmpty(fullPath)){
				client.changeWorkingDirectory(fullPath);
			}
			if(sourceFileName.contains("/")){
				// 只获取文件名
				sourceFileName = sourceFileName.substring(sourceFileName.lastIndexOf("/")+1);
			}
			result = client.retrieveFile(sourceFileName, fileOutputStream);
		    
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw e;
		}finally{
			// Logout runs before the local stream is flushed and closed. IOExceptions are logged
			// and then rethrown, unlike in most other methods here.
			ftpLogout();
			if(null != fileOutputStream ){
				fileOutputStream.flush();
				fileOutputStream.close();
			}
		}
		
		return result;
	}
	
	/**
	 * 下载文件（将ftp文件下载到本地）
	 * @param sourceFileName- 要下载的 FTP服务器上文件地址
	 * @param targetFileName- 需要输出到本地的绝对地址
	 * @param charSet- 如果ftp文件路径为中文 则传入GBK
	 * @return
	 * @throws IOException 
	 */
	public boolean downloadFTPFileToTargetFile(String sourceFileName,String targetFileName,String charSet) throws IOException{
		
		FileOutputStream fileOutputStream = null;
		try {
			ftpLogin();
			
			String directory = null;
			// Takes the directory from the last "/" in the local path; a path without one, such as
			// a Windows path with backslashes, goes through File to get its parent.
			if(-1<targetFileName.lastIndexOf("/")){
				directory = targetFileName.substring(0,targetFileName.lastIndexOf("/"));
			}else{
				directory = new File(targetFileName).getAbsoluteFile().getParent();
			}
			File file = new File(directory);
			if(!file.exists()){
				file.mkdirs();
			}
			
			// ------下载文件操作----
			fileOutputStream = new FileOutputStream(targetFileName);
			// charSet decides which bytes stand for the remote name, for example GBK for Chinese
			// paths. An unknown charset throws UnsupportedEncodingException, which is logged and
			// gives false.
			return  client.retrieveFile(new String(sourceFileName.getBytes(charSet), ISO_ENCODING), fileOutputStream);
			
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}finally{
			ftpLogout();
			if(null != fileOutputStream ){
				fileOutputStream.flush();
				fileOutputStream.close();
			}
		}
		return false;
	}
	
	/**
	 * Reads a remote text file into a list of lines, decoding it with the platform's default
	 * charset.
	 */
	public List<String> readFtpFileContent4List(String filePath,String fileName) throws IOException{
		BufferedReader buffReader = null; //BufferedReader缓冲文解决断行问题 	
		List<String> list = new ArrayList<String>();
		try {
			ftpLogin();
			// "/" skips the directory change. Unlike the upload methods, filePath and fileName are
			// passed on without GBK conversion.
			if (!filePath.equals("/")) { // 切换到目标目录
				if (client.changeWorkingDirectory(filePath)) { // 到下载位置
					logger.info("----------跳转到目标目录----------");
				} else {
					logger.info("----------目标目录不存在----------");
					return null;
				}
			}
			InputStream inputStream = client.retrieveFileStream(fileName);
			if (inputStream == null) {
				return null;
			}
			buffReader =  new BufferedReader(new InputStreamReader(inputStream));  //解决断行问题
			String message = "";
			while(null!=(message = buffReader.readLine())){
				list.add(message);
			}
		}catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw e;
		}finally{
			if (null != buffReader) {
				buffReader.close();
			}
			ftpLogout();

		}
		// Returns null when the directory or the file is missing; a read error is thrown.
		return list;
	}
	
	/**
	 * 查看FTP服务器指定目录下的所有文件名称
	 * @param ftpDirectoryPath FTP服务器上的目录路径
	 * @return
	 * @throws IOException 
	 */
	public FTPFile[] getFtpDirectoryAllFile(String ftpDirectoryPath) throws IOException  {
		try {
			ftpLogin();
			FTPFile[] files = null; 
			if (!ftpDirectoryPath.equals("/")) { // 切换到目标目录
				if (client.changeWorkingDirectory(ftpDirectoryPath)) { // 到下载位置
					logger.info("----------跳转到目标目录----------");
				} else {
					logger.info("----------目标目录不存在----------");
					return null;
				}
			}
			// Listing uses the Unix parser set at login. A missing directory or any error gives
			// null.
			files = client.listFiles();

			return  files;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}finally{
			ftpLogout();
		}
		return null;
	}
	
	/**
	 * 读取指定目录下所有的文件
	 * @param ftpDirectoryPath
	 * @param fileType 0：文件，1：文件夹
	 * @return
	 * @throws IOException
	 */
	public List<String> getFtpDirectoryAllFileList(String ftpDirectoryPath,int fileType) throws IOException {
		try {
			ftpLogin();
			FTPFile[] files = null; 
			if (!ftpDirectoryPath.equals("/")) {
				if (client.changeWorkingDirectory(ftpDirectoryPath)) { 
					logger.info("----------跳转到目标目录----------");
				} else {
					logger.info("----------目标目录不存在----------");
					return null;
				}
			}
			files = client.listFiles();
			// An empty listing gives null, not an empty list.
			if(null == files || files.length <=0){
				return null;
			}
			List<String> list = new ArrayList<String>(files.length);
			for (int i = 0; i <files.length; i++) {
				// "." and ".." are always left out, and a fileType other than 0 or 1 gives an
				// empty list.
				if(fileType == FILE_TYPE_FILE ){
					if(!files[i].isDirectory() && !files[i].getName().equals(".") 
							&& !files[i].getName().equals("..")){
						list.add(files[i].getName());
					}
				}else if(fileType == FILE_TYPE_DIRECTORY ){
					if(files[i].isDirectory() && !files[i].getName().equals(".") 
							&& !files[i].getName().equals("..")){
						list.add(files[i].getName());
					}
				}
			}
			return list;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}finally{
			ftpLogout();

		}
		return null;
	}
	
	/**
	 * Leaves the session open whether it returns the client or null, so the caller has to call
	 * ftpLogout.
	 */
	public FTPClient getFtpClient(String path) throws Exception{
		try {
			ftpLogin();
			boolean startFlag = client.changeWorkingDirectory(path);
			if (!startFlag) {
				return null;
			}
			return client;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * 获取FTP指定目录下所有文件
	 * @param ftpDirectoryPath- FTP服务器上某一文件路径（必须为相对路径)
	 * @return
	 * @throws IOException 
	 */
	public List<FTPFile> getFtpDirectoryFileList(String ftpDirectoryPath) throws IOException {
		try {
			ftpLogin();
			ftpDirectoryPath=new String(ftpDirectoryPath.getBytes(GBK_ENCODING), ISO_ENCODING);
			FTPFile[] files = null; 
			// The path is converted before this test; "/" is plain ASCII, so it compares the same
			// after conversion.
			if (!ftpDirectoryPath.equals("/") && !client.changeWorkingDirectory(ftpDirectoryPath)) { // 到下载位置
					logger.info("----FTP目标目录:"+ftpDirectoryPath+"不存在---");
					return null;
			}  
			files = client.listFiles();
			ArrayList<FTPFile> fileList = new ArrayList<FTPFile>(files.length);
			for(FTPFile f:files){
				if(!f.isDirectory() ){
					fileList.add(f);
				}
				
			}
			// Directories are filtered out, so the list may be shorter than the listing; this
			// drops the unused capacity.
			fileList.trimToSize();
			return fileList;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}finally{
			ftpLogout();
		}
		return null;
	}
	
	/**
	 * 供JSP页面使用
	 * @param filePath 文件存放相对地址,相对于例如上传到ftp服务器地址为：http://127.0.0.1:8086//data/picture/20140612/xxxx.jpg,相对地址则为：/picture/20140612/xxxx.jpg
	 * @return
	 */
	public static String getVeiwPicPath(String filePath){
		if(StringUtils.isEmpty(filePath)){
			return null;
		}
		return OpenFileConstants.getFileHttpUrlByShortPath(filePath);
	}
	
	/**
	 * 供JSP页面使用
	 * @param filePath
	 * @param fileType 文件类型
	 * @return
	 */
	public static String getVeiwPicPath(String filePath,int fileType){
		if(StringUtils.isEmpty(filePath)){
			return null;
		}
		return OpenFileConstants.getFileHttpUrlByShortPath(filePath,fileType);
	}
	
	/**
	 * 当存放的文件夹为核心文件服务器的高可用集群时，使用本方法
	 * 删除核心文件
	 * @param efsId
	 * @throws RemoteException 
	 */
	public static void deleteCoreFile(long efsId) throws RemoteException{
		// Deletion by efsId is passed to EGameClientBiz, and the log line is written only if that
		// call returns without throwing.
		EGameClientBiz.getInstance().deleteFileInfoById(0, 0L, efsId);
		logger.info("---删除核心服务器上的文件:"+efsId+"---");
	}
	
	/**
	 * 获取高可用核心文件的url
	 * @param efsId
	 * @return
	 */
	public static String getFileUrlByEfsId(Long efsId){
		// A null id gives an empty string, not null.
		if(efsId == null){
			return "";
		}
		return EfsFileUtils.getInstance().getFileHttpUrlByEfsId(efsId);
	}

	/**
	 * 获取高可用核心文件的ftp路径
	 * @param efsId
	 * @return
	 */
	public static String getFtpPathByEfsId(Long efsId)   {
		// As with the URL lookup above, a null id gives an empty string.
		if(efsId == null){
			return "";
		}
		return 	EfsFileUtils.getInstance().getFtpPathByEfsId(efsId);
	}
	
	/**
	 * Manual check: downloads one remote file to a local Windows path, then prints FilenameUtils'
	 * two directory forms for a root-level path.
	 */
	public static void main(String[] args){
		// 测试ApacheFTPServiceUtil
				ApacheFTPServiceUtil ftpServiceUtil = new ApacheFTPServiceUtil("192.168.251.52","21","<FTP_USER>","<FTP_PASSWORD>");
				// downloadFTPFileToTargetFile
				String sourceFileName = "/5002541/10000000/5005955/CERT.SF";
				String targetFileName = "e:\\\\CERT.SF";
				
				try {
					boolean result = ftpServiceUtil.downloadFTPFileToTargetFile(sourceFileName, targetFileName, "UTF-8");
					System.out.println("result=="+result);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				
				sourceFileName = "/CERT.SF";
				
				// 测试IO工具类获取目录
				
				String p1 = FilenameUtils.getFullPathNoEndSeparator(sourceFileName);
				System.out.println("p1==="+p1);
				String p2 = FilenameUtils.getFullPath(sourceFileName);
				System.out.println("p2==="+p2);

	}
}
