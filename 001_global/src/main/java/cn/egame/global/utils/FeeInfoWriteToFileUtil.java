/*
 * Serializes a FeeInfo and its FeePoint list into a binary file with DataOutputStream, in three
 * layouts. The plain layout is written straight to the target file. The other two are built in
 * memory, passed to SecretUtilTools.feeInfoEncrypt4byte, and stored as a length, the encrypted
 * bytes and a sign. A fourth method copies a URL's response body into a file unchanged. The class
 * has no fields, and getInstantce returns one shared instance, so calls need no order; in the
 * three FeeInfo writers a null or empty path falls back to feeInfo.dat relative to the working
 * directory.
 */
package cn.egame.global.utils;

import cn.egame.global.bean.FeeInfo;
import cn.egame.global.bean.FeeInfoEncryptInfo;
import cn.egame.global.bean.FeePoint;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FeeInfoWriteToFileUtil {
	
	private static Logger logger = Logger.getLogger(ApacheFTPServiceUtil.class);

	private FeeInfoWriteToFileUtil(){
		
	}
	
	private static FeeInfoWriteToFileUtil instantce=new FeeInfoWriteToFileUtil();
	
	public static FeeInfoWriteToFileUtil getInstantce(){
	
		return instantce;
	}
	
	/**
	 * Plain, unencrypted layout. Failures are logged and thrown, so a caller can tell a partial
	 * file from a complete one.
	 */
	public void writeToFile(FeeInfo  feeInfo,String feeFileDir) throws Exception{
		DataOutputStream dos = null;
		try {
			if(StringUtils.isEmpty(feeFileDir)){
				feeFileDir="feeInfo.dat";
			}
			// FileOutputStream truncates an existing file here, before any field is written.
			dos = new DataOutputStream(new FileOutputStream(new File(feeFileDir)));
			//应用的key
			dos.writeUTF(feeInfo.getAppKey());
			// appId takes 8 bytes. Each writeUTF stores a 2-byte length and modified UTF-8 bytes,
			// so a reader must call readUTF/readLong/readInt in exactly this order; a null string
			// throws NullPointerException and text over 65535 encoded bytes throws
			// UTFDataFormatException.
			dos.writeLong(feeInfo.getAppId());
			dos.writeUTF(feeInfo.getAppName());
			dos.writeUTF(feeInfo.getCpCode());
			dos.writeUTF(feeInfo.getServiceCode());
			// The count goes first so a reader knows how many records follow; each record is long
			// flag, int money, code, name, boolean repeat, pay code. An empty list writes 0 and no
			// records.
			dos.writeInt(feeInfo.getFeePoints().size());
			for(FeePoint feePoint : feeInfo.getFeePoints()){
				dos.writeLong(feePoint.getFeeFlag());
				dos.writeInt(feePoint.getFeeMoney());
				dos.writeUTF(feePoint.getToolsCode());
				dos.writeUTF(feePoint.getToolsName());
				dos.writeBoolean(feePoint.isRepeat());
				// Every record carries a pay code; a missing one is written as "".
				if(feePoint.getToolsPayCode()!=null){
					dos.writeUTF(feePoint.getToolsPayCode());
				}else{
					dos.writeUTF("");
				}
			}
			
			//写入所有的渠道id
			dos.writeInt(feeInfo.getChannelIds().length);
			
			for(String channelId : feeInfo.getChannelIds()){
				dos.writeUTF(channelId);
			}
			dos.writeUTF(feeInfo.getCpName());
			
			//只写入第一个包名
			String apkName= feeInfo.getAppPackageName().get(0);
			// Only the package name at index 0 is kept; an empty list fails on get(0) and leaves
			// the file cut short after cpName.
			dos.writeUTF(apkName);
			
			//应用类型
			dos.writeInt(feeInfo.getAppClass());
			
			dos.flush();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw e;
		}finally{
			if(null != dos){
				try {
					dos.close();
				} catch (IOException e) {
					logger.error(e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Builds the record in memory without the appKey, with every package name as a count then the
	 * names, and then appMd5Key, the out-fee flag, the order-app flag and the custom flag. The
	 * four order-app fields follow that flag only when it is 1, so a reader must branch on its
	 * value. The byte array is then encrypted and signed as a whole.
	 */
	public void writeToFile4encrypt(FeeInfo  feeInfo,String feeFileDir) throws Exception{
		DataOutputStream dos = null;
		DataOutputStream file = null;
		ByteArrayOutputStream feeBytes=null;
		try {
			if(StringUtils.isEmpty(feeFileDir)){
				feeFileDir="feeInfo.dat";
			}
			
			// The buffer lets the whole record be encrypted at once; closing a
			// ByteArrayOutputStream has no effect, so toByteArray stays valid.
			feeBytes = new ByteArrayOutputStream();
			dos = new DataOutputStream(feeBytes);

			dos.writeLong(feeInfo.getAppId());
			dos.writeUTF(feeInfo.getAppName());
			dos.writeUTF(feeInfo.getCpCode());
			dos.writeUTF(feeInfo.getServiceCode());
			dos.writeInt(feeInfo.getFeePoints().size());

			for (FeePoint feePoint : feeInfo.getFeePoints()) {
				dos.writeLong(feePoint.getFeeFlag());
				dos.writeInt(feePoint.getFeeMoney());
				dos.writeUTF(feePoint.getToolsCode());
				dos.writeUTF(feePoint.getToolsName());
				dos.writeBoolean(feePoint.isRepeat());
				if (feePoint.getToolsPayCode() != null) {
					dos.writeUTF(feePoint.getToolsPayCode());
				} else {
					dos.writeUTF("");
				}
			}

			// 写入所有的渠道id
			dos.writeInt(feeInfo.getChannelIds().length);

			for (String channelId : feeInfo.getChannelIds()) {
				dos.writeUTF(channelId);
			}
			dos.writeUTF(feeInfo.getCpName());

			// 写入所有的包名
			int size = feeInfo.getAppPackageName().size();
			dos.writeInt(size);
			for (String apkName : feeInfo.getAppPackageName()) {
				dos.writeUTF(apkName);
			}
			
			//应用类型
			dos.writeInt(feeInfo.getAppClass());
			
			//应用的md5值
			dos.writeUTF(feeInfo.getAppMd5Key());
			
			//外部计费标记
			dos.writeInt(feeInfo.getOutFeeFlag());
			
			//互推标记，为1时写入互推应用信息
			int orderAppFlag = feeInfo.getOrderAppFlag();
			dos.writeInt(orderAppFlag);
			
			// Any value other than 1 writes no order-app fields; the flag itself is always
			// written.
			if(orderAppFlag==1){
				dos.writeLong(feeInfo.getOrderAppId());
				dos.writeUTF(feeInfo.getOrderAppName());
				dos.writeInt(feeInfo.getOrderAppPrice());
				dos.writeUTF(feeInfo.getOrderAppToolsAliasName());
			}
			
			int customFlag=feeInfo.getCustomFlag();
			dos.writeInt(customFlag);
			
			byte [] encryptData=feeBytes.toByteArray();
			//加密并签名
			FeeInfoEncryptInfo encryptInfo=SecretUtilTools.feeInfoEncrypt4byte(encryptData);
			// The target file is opened, and truncated, only once the record is encrypted.
			file = new DataOutputStream(new FileOutputStream(new File(feeFileDir)));
			// File layout: a 4-byte length N, N encrypted bytes, then the sign with its 2-byte
			// length; e.g. 256 encrypted bytes and a 44-character ASCII sign give 4 + 256 + 2 + 44
			// = 306 bytes.
			file.writeInt(encryptInfo.getEncryptData().length);
			file.write(encryptInfo.getEncryptData());
			file.writeUTF(encryptInfo.getSign());
			file.flush();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw e;
		} finally {
			if (null != dos) {
				try {
					dos.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
			if(null != file){
				try {
					file.close();
				} catch (IOException e) {
					logger.error(e.getMessage(),e);
				}
			}
		}
	}
	
	
	/**
	 * Same encrypt-then-write scheme with another field order: appId as a 4-byte int (the cast
	 * keeps the low 32 bits), appClass right after serviceCode, and each FeePoint as flag, money,
	 * name, code, pay code, int charge type, without a repeat flag. Then come the package names,
	 * output flag, fee play version and the channel ids last; no cpName, md5 or order-app data is
	 * stored.
	 */
	public void writeToTvFile4encrypt(FeeInfo  feeInfo,String feeFileDir) throws Exception{
		DataOutputStream dos = null;
		DataOutputStream file = null;
		ByteArrayOutputStream feeBytes=null;
		try {
			if(StringUtils.isEmpty(feeFileDir)){
				feeFileDir="feeInfo.dat";
			}
			
			feeBytes = new ByteArrayOutputStream();
			dos = new DataOutputStream(feeBytes);
			
			dos.writeInt((int) feeInfo.getAppId());
			dos.writeUTF(feeInfo.getAppName());
			dos.writeUTF(feeInfo.getCpCode());
			dos.writeUTF(feeInfo.getServiceCode());
			//应用类型
			dos.writeInt(feeInfo.getAppClass());
			//资费点
			dos.writeInt(feeInfo.getFeePoints().size());

			for (FeePoint feePoint : feeInfo.getFeePoints()) {
				//资费标记
				dos.writeLong(feePoint.getFeeFlag());
				dos.writeInt(feePoint.getFeeMoney());
				// Name comes before code here, the reverse of the other two layouts.
				dos.writeUTF(feePoint.getToolsName());
				//道具编码
				dos.writeUTF(feePoint.getToolsCode());
				if (feePoint.getToolsPayCode() != null) {
					dos.writeUTF(feePoint.getToolsPayCode());
				} else {
					dos.writeUTF("");
				}
				dos.writeInt(feePoint.getChargeType());
				
			}

			// 写入所有的包名
			int size = feeInfo.getAppPackageName().size();
			dos.writeInt(size);
			for (String apkName : feeInfo.getAppPackageName()) {
				dos.writeUTF(apkName);
			}
			
			dos.writeInt(feeInfo.getOutPutFlag());
			
			//计费版本号
			dos.writeInt(feeInfo.getFeePlayVersion());
			
			//写入渠道号
			dos.writeInt(feeInfo.getChannelIds().length);

			for (String channelId : feeInfo.getChannelIds()) {
				dos.writeUTF(channelId);
			}
			
			byte [] encryptData=feeBytes.toByteArray();
			//加密并签名
			FeeInfoEncryptInfo encryptInfo=SecretUtilTools.feeInfoEncrypt4byte(encryptData);
			// The target file is opened, and truncated, only once the record is encrypted.
			file = new DataOutputStream(new FileOutputStream(new File(feeFileDir)));
			file.writeInt(encryptInfo.getEncryptData().length);
			file.write(encryptInfo.getEncryptData());
			file.writeUTF(encryptInfo.getSign());
			file.flush();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw e;
		} finally {
			if (null != dos) {
				try {
					dos.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
			if(null != file){
				try {
					file.close();
				} catch (IOException e) {
					logger.error(e.getMessage(),e);
				}
			}
		}
		
		
		
	}
	
	
	/**
	 * Copies the response body of strUrl to feeFileDir byte by byte. Errors are logged and thrown.
	 */
	public void writeFeeFile4MM(String strUrl,String feeFileDir) throws Exception{
		InputStream fis = null;
		FileOutputStream dos = null;
		try{
             URL url = new URL(strUrl);  
             URLConnection con = url.openConnection();  
             con.setConnectTimeout(1000 * 30);  
             // For an http URL, enabling output makes getInputStream send the request as a POST
             // with an empty body.
             con.setDoOutput(true);  
             con.setRequestProperty("Pragma", "no-cache");  
             con.setRequestProperty("Cache-Control", "no-cache");  
             con.setRequestProperty("Content-Type", "text/xml");  
             fis = con.getInputStream(); 
             // The target is opened only after the response stream is obtained, so a failed
             // connection leaves an existing file untouched; this method has no default path.
             dos=new FileOutputStream(new File(feeFileDir));
             int count = 0;  
             while ( (count = fis.read()) != -1)  
             {  
            	 dos.write(count); 
             }  
     }catch(Exception e){
    	 logger.error(e.getMessage(),e);
    	 throw e;
     }finally{
    		if(null != fis){
    			fis.close();
    		}
    		if(null != dos){
    			dos.close();
    		}
     } 
	}
}
