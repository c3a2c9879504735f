/*
 * Builds paths in a per-app packaging workspace and rebuilds an APK, read as a jar, into a new
 * JarOutputStream. Entries named in the manifest are copied, except the two fee XML assets and
 * anything under META-INF. Fresh fee XML files from the workspace are then written under those
 * same asset paths. Every path sits under OpenFileConstants.getAllWritePath for FileType.CM_PKG
 * plus the app id, and the APK variants differ only by the suffixes in ApkFiles. The copy must
 * leave out the fee assets so that writeAndGameFeeFile can add them to the same stream without a
 * duplicate-entry ZipException; cleanTmpFiles then deletes the intermediate files.
 */
package cn.egame.global.utils;

import cn.egame.global.constant.OpenFileConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class AndGamePackageUtils  {
	 /**
	  * Keystore file name; getEgameSignFilePath resolves it directly under the CM_PKG write root,
	  * not under an app directory.
	  */
	 static String  signatureFile = "egame_channel.keystore";
	/**
	 * Enum with no values, used only to hold the file-name suffixes that getUsedApkFilePath
	 * appends.
	 */
	public enum ApkFiles {
		;
		public static final String sdkApk = "_orig.apk";
		public static final String tmpApk = "_tmp.apk";
		public static final String  packApk = "_pack.apk";
		public static final String signApk = "_sign.apk";
	}
	
	/**
	 * Enum with no values, holding fee file names; the two assets paths must match the names that
	 * copyApkFileWithOrig skips.
	 */
	public enum FeeFiles{
            ;
            public static final String feeZipFile = "cmgc_fee.zip";
            public static final String consumeCodeFile = "ConsumeCodeInfo.xml";
            public static final String chargeFile = "Charge.xml";
            public static final String assertChargeFile = "assets/Charge.xml";
            public static final String assertConsumeCodeFile= "assets/ConsumeCodeInfo.xml";
            public static final String META_FOLDER = "META-INF";

	}
	
	/**
	 * 重新打包
	 * @param inJar
	 * @param outputStream
	 * @throws IOException
	 */
	public static void copyApkFileWithOrig(JarFile inJar,JarOutputStream outputStream) throws IOException{
		byte[] buffer = new byte[4096];
		Manifest manifest = inJar.getManifest();
		// Only the manifest's per-entry sections are walked, so an archive entry without its own
		// section is not copied. A jar without a manifest makes getManifest return null and this
		// line throw.
		Map<String, Attributes> entries = manifest.getEntries();
		Set<String> neededMatchFilePathes = entries.keySet();
	    for(String entryName:neededMatchFilePathes){
	    	System.out.println("entryName=="+entryName);
	    	// Skipped so that writeAndGameFeeFile can add replacements later; writing the same
	    	// name twice would make putNextEntry throw.
	    	if(entryName.equalsIgnoreCase(FeeFiles.assertChargeFile)
	    			|| entryName.equalsIgnoreCase(FeeFiles.assertConsumeCodeFile)){
	    		continue;
	    	}
	    	// Leaves out the old manifest and signature files. This prefix test is case-sensitive,
	    	// unlike the fee-name test above.
	    	if(entryName.startsWith(FeeFiles.META_FOLDER)){
	    		continue;
	    	}
	    	// A manifest name with no matching archive entry gives null here, and getMethod then
	    	// throws.
	    	JarEntry inEntry=inJar.getJarEntry(entryName);
	          // A STORED entry must carry its size and CRC before its data, so all of its metadata
	          // is copied. A deflated entry gets a fresh JarEntry so the output stream works out
	          // the new compressed size itself.
	          if (inEntry.getMethod() == ZipEntry.STORED ) {
	        	  outputStream.putNextEntry(new JarEntry(inEntry));
	          } else {
	        	  outputStream.putNextEntry(new JarEntry(entryName));
	          }
	          // The entry stream is closed once copied; the output entry stays open until the next
	          // putNextEntry or the stream's close.
	          InputStream data= inJar.getInputStream(inEntry);
	          IOUtils.copy(data, outputStream);
	          data.close();
	          outputStream.flush();
	    }
	}
	
	/**
	 * Returns null for an empty suffix. Example: appId "100", channel "C1", fileId "7" and
	 * "_tmp.apk" give base/C1/7/100_C1_7_tmp.apk. "_orig.apk", matched ignoring case, gives
	 * base/100_orig.apk, one file shared by every channel and fileId.
	 */
	public static String getUsedApkFilePath(String appId,String channelCode,String fileId,String apkFileType){
		if(StringUtils.isEmpty(apkFileType)){
			return null;
		}
		String appIdBaseDir = OpenFileConstants.getAllWritePath(File.separator + appId, OpenFileConstants.FileType.CM_PKG);
		String usedFileName = appId+"_"+channelCode+"_"+fileId+apkFileType;
		String apkFilePath = "";
		if(apkFileType.equalsIgnoreCase(ApkFiles.sdkApk)){
			usedFileName = appId+apkFileType;
			apkFilePath = appIdBaseDir+File.separator+usedFileName;
		}else{
			apkFilePath = appIdBaseDir+File.separator+channelCode+File.separator+fileId
					+ File.separator+usedFileName;
		}
		return apkFilePath;
	}
	
	//签名文件存放路径
	public static String getEgameSignFilePath(){
		String signatureFilePath = OpenFileConstants.getAllWritePath(File.separator + signatureFile, OpenFileConstants.FileType.CM_PKG);
		return signatureFilePath;
	}
	
	/**
	 * Fee files are kept per app and channel, not per fileId. Example: appId "100", channel "C1",
	 * "Charge.xml" give base/C1/Charge.xml. An empty file type returns null.
	 */
	public static String getUsedFeeFilePath(String appId, String channelCode, String feeFileType) {
		if(StringUtils.isEmpty(feeFileType)){
			return null;
		}
		String appIdBaseDir = OpenFileConstants.getAllWritePath(File.separator+appId, OpenFileConstants.FileType.CM_PKG);
		String feePath = appIdBaseDir+File.separator+channelCode+File.separator+feeFileType;
		return feePath;
	}
	
	/**
	 * Writes Charge.xml and then ConsumeCodeInfo.xml into their assets entries on the caller's
	 * stream and leaves the last entry open. A missing workspace file throws FileNotFoundException
	 * after its entry has already been started.
	 */
	public static void writeAndGameFeeFile(String appId,String channelCode, JarOutputStream out) throws IOException {
		String chargeFilePath = getUsedFeeFilePath(appId,channelCode,FeeFiles.chargeFile);
		String consumeFilePath = getUsedFeeFilePath(appId,channelCode,FeeFiles.consumeCodeFile);

			JarEntry chargeEntry = new JarEntry(FeeFiles.assertChargeFile);
			out.putNextEntry(chargeEntry);
			
			FileInputStream chargeFileInputStream = new FileInputStream(chargeFilePath);
			IOUtils.copy(chargeFileInputStream, out);
			IOUtils.closeQuietly(chargeFileInputStream);
			
			JarEntry consumeCodeEntry = new JarEntry(FeeFiles.assertConsumeCodeFile);

			out.putNextEntry(consumeCodeEntry);
			FileInputStream consumeCodeInfoInputStream = new FileInputStream(consumeFilePath);
			IOUtils.copy(consumeCodeInfoInputStream, out);
			IOUtils.closeQuietly(consumeCodeInfoInputStream);
	}
	
	/**
	 * Deletes the two fee files and the tmp and pack APKs in that order, keeping the orig and sign
	 * APKs. forceDelete throws on a missing file, and any later deletes are then skipped.
	 */
	public static void cleanTmpFiles(String appId,String channelCode,String fileId) throws IOException {
		FileUtils.forceDelete(new File(getUsedFeeFilePath(appId,channelCode,FeeFiles.consumeCodeFile)));
		FileUtils.forceDelete(new File(getUsedFeeFilePath(appId,channelCode,FeeFiles.chargeFile)));
		FileUtils.forceDelete(new File(getUsedApkFilePath(appId,channelCode,fileId,ApkFiles.tmpApk)));
		FileUtils.forceDelete(new File(getUsedApkFilePath(appId,channelCode,fileId, ApkFiles.packApk)));
	}
}
