/*
 * Produces channel-specific copies of an Android APK and, in one flow, signs them. packageInfo
 * downloads the base package from EFS into a local directory per app and channel, then hands it to
 * getApkPackage, which calls addChannel2Apk to have ChannelTools write a sibling file named
 * base_channel.apk. packageChannelApk and packageChannelApk4open work on EFS storage instead: they
 * either create a new file record or regenerate into an existing record's directory, rename the
 * output with a timestamp, and save the record through EGameClientBiz.
 * packageChannelApkWithAndGame copies an SDK APK, rewrites it with fee files added into a
 * temporary jar, and signs the result with signatureApk, which runs jarsigner.
 */
package cn.egame.global.utils;

import cn.egame.client.biz.EGameClientBiz;
import cn.egame.global.bean.ApkAutoPackageInfo;
import cn.egame.global.constant.ApkPackagePathConstants;
import cn.egame.global.constant.AppConstants;
import cn.egame.interfaces.fl.FileInfo;
import cn.egame.interfaces.fl.FileUsedType;
import cn.egame.terminal.tools.channel.ChannelTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

public class ChannelApkPackageTools {
	/**
	 * Shared by every catch block here, several of which log and carry on instead of rethrowing.
	 */
	private static Logger logger = Logger.getLogger(ChannelApkPackageTools.class);

	/**
	 * Only the static members are used, so no instance is ever created.
	 */
	private ChannelApkPackageTools() {
	}

	/**
	 * Joins base name and channel code in addChannel2Apk: "123.apk" with "ch01" becomes
	 * "123_ch01.apk".
	 */
	private static String SPLIT_LINE = "_";
	/**
	 * Compared against packageType in both packageChannelApk methods; any value other than 1 or 2
	 * makes them return -1 without touching EFS.
	 */
	private static int ADD_CHANNEL_PACKAGE = 1;// 新增渠道包
	private static int UPDATE_CHANNEL_PACKAGE = 2;// 更新渠道包

	/*
	 * 渠道包打包
	 */
	public static ApkAutoPackageInfo packageInfo(ApkAutoPackageInfo packageInfo) {
		// Every exception from directory creation, download or packaging is logged and swallowed,
		// so the caller gets the same object back (null only for null input) and must read
		// appApkDestPath to learn whether packaging worked.
		try {
			if (null == packageInfo) {
				return null;
			}
			// Local working directory is AUTO_PACKAGE_ROOT/appId/channelCode, for example
			// root/1001/ch01; forceMkdir creates missing parents and throws if a plain file is in
			// the way.
			String rootPath = ApkPackagePathConstants.AUTO_PACKAGE_ROOT + "/" + packageInfo.getAppId() + "/"
					+ packageInfo.getChannelCode();
			FileUtils.forceMkdir(new File(rootPath));

			// 下载基准包
			String fileName = packageInfo.getAppId() + ".apk";
			// The base package is saved as appId.apk in that directory; if no file appears, the
			// next check returns early and leaves the source path unset.
			EfsFileUtils.downloadEfsSystemFile2LocalPath(rootPath, fileName, packageInfo.getAppEfsId());
			File resource = new File(rootPath + "/" + fileName);
			if (!resource.exists()) {
				return packageInfo;
			}
			// getApkPackage reads this source path, so it must be set before the call.
			packageInfo.setAppApkSrcPath(rootPath + "/" + fileName);

			// The return value is not needed because getApkPackage mutates and returns the same
			// object.
			getApkPackage(packageInfo);

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return packageInfo;

	}

	/**
	 * Acts only when the source file exists and the channel code is non-empty; otherwise the
	 * object comes back unchanged. A null source path fails here in the File constructor, outside
	 * the inner try.
	 */
	public static ApkAutoPackageInfo getApkPackage(ApkAutoPackageInfo packageInfo) throws Exception {
		File apkPath = new File(packageInfo.getAppApkSrcPath());
		if (apkPath.exists() && StringUtils.isNotEmpty(packageInfo.getChannelCode())) {
			try {
				String destPath = addChannel2Apk(apkPath, packageInfo.getChannelCode());

				// A null result still overwrites the destination path, so a failed run never
				// leaves an earlier path in place.
				if (null != destPath) {
					packageInfo.setAppApkDestPath(destPath);
				} else {
					packageInfo.setAppApkDestPath(null);
				}
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
		}
		return packageInfo;
	}

	/**
	 * The expected output name comes from splitting at the last dot and is looked for in the
	 * source file's own directory. A file name without a dot makes lastIndexOf return -1, and
	 * substring then throws before the try is entered.
	 */
	public static String addChannel2Apk(File apkPath, String channleCode) throws Exception {
		String rootPath = apkPath.getParent();
		String fileName = apkPath.getName();
		String file = fileName.substring(0, fileName.lastIndexOf("."));
		String suffix = fileName.substring(fileName.lastIndexOf("."));
		String apkChannel = file + SPLIT_LINE + channleCode + suffix;

		try {
			// length() is 0 for a missing or empty file, so ChannelTools is never called for one.
			if (apkPath.length() <= 0) {
				return null;
			}
			ChannelTools.createChannelApk(apkPath, channleCode);
			String destFile = rootPath + File.separator + apkChannel;
			// Success is judged only by the expected file existing after the call; any exception
			// is logged and also ends in null.
			if (!new File(destFile).exists()) {
				return null;
			}
			return destFile;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Opens the APK as a zip and stops at the first entry whose name starts with the prefix below;
	 * an unreadable archive is logged and reported as false.
	 */
	public static boolean checkApkSdkVersion4Egame(String apkPath) {
		boolean isNewSdk = false;
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(apkPath);
			Enumeration<ZipEntry> e = zipFile.getEntries();
			while (e.hasMoreElements()) {
				ZipEntry entry = e.nextElement();
				if (entry.getName().startsWith("assets/egame/EGAME")) {// 新版本的SDK在assets/egame目录下，以EGAME开头
					isNewSdk = true;
					break;
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			ZipFile.closeQuietly(zipFile);
		}
		return isNewSdk;
	}

	/**
	 * 渠道包打包
	 * 
	 * @param efsId
	 *            原基准包的文件id
	 * @param destEsfId
	 *            新增渠道包的文件id
	 * @param channleCode
	 *            渠道号
	 * @param packageType
	 *            打包类型，1:新增渠道打包 2：更新渠道包
	 * @return
	 * @throws Exception
	 */
	public static long packageChannelApk(Long efsId, Long destEsfId, String channleCode, int packageType)
			throws Exception {
		// Add flow: read the base file's record and storage path, create a new channel_file
		// record, generate the channel APK into that record's directory, fill in the record and
		// save it. For "game.apk" and "ch01" the saved name is "game_ch01.apk".
		if (ADD_CHANNEL_PACKAGE == packageType) {
			FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, efsId);

			String remotePath = EGameClientBiz.getInstance().getEfsPath(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, efsId);

			String fileName = fileInfo.getFileName();
			String saveFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "_" + channleCode + ".apk";

			FileInfo apkFileInfo = EGameClientBiz.getInstance().makeEfsDir(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, saveFileName,
					FileUsedType.channel_file);
			System.out.println("######生成渠道包目录,efsId=" + apkFileInfo.getEFSId());

			String fileDir = EGameClientBiz.getInstance().getEfsDir(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, apkFileInfo.getEFSId(),
					FileUsedType.channel_file);
			// The directory is created only when missing, because the generator writes into it.
			if (!new File(fileDir).exists()) {
				FileUtils.forceMkdir(new File(fileDir));
			}

			ChannelTools.createChannelApk(new File(remotePath), fileDir, channleCode);
			// Same arguments as fileDir, so this yields the same directory; the stored path is
			// fileRoot followed directly by saveFileName.
			String fileRoot = EGameClientBiz.getInstance().getEfsDir(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, apkFileInfo.getEFSId(),
					FileUsedType.channel_file);

			System.out.println("######生成渠道包目录,目录=" + fileRoot);
			apkFileInfo.setUpdateStatus(0);
			apkFileInfo.setFileName(saveFileName);
			apkFileInfo.setFilePath(fileRoot + saveFileName);
			// The size is copied from the base record, not measured from the generated file.
			apkFileInfo.setFileSize(fileInfo.getFileSize());
			apkFileInfo.setSaveName(saveFileName);
			apkFileInfo.setFileUsedType(FileUsedType.channel_file);
			apkFileInfo.setSave(true);
			apkFileInfo.setComplete(true);

			// The returned id is whatever setFileInfo reports, not necessarily the id from
			// makeEfsDir.
			long returnEsfId = EGameClientBiz.getInstance().setFileInfo(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, apkFileInfo);
			System.out.println("########完善渠道包信息:efsId=" + returnEsfId);

			return returnEsfId;
		} else if (UPDATE_CHANNEL_PACKAGE == packageType) {// 更新渠道包。
			// 原文件信息
			FileInfo sourceFile = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, efsId);

			// 系统路径
			String remotePath = EGameClientBiz.getInstance().getEfsPath(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, efsId);

			// Update flow: no new record; the APK is regenerated into the existing record
			// destEsfId's directory and then renamed.
			String fileName = sourceFile.getFileName();

			// The millisecond timestamp makes each regenerated name unique, e.g. "game.apk" with
			// "ch01" becomes "game_ch01_<millis>.apk".
			long dateTmp = System.currentTimeMillis();

			// 老包命名
			String saveFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "_" + channleCode + "_"
					+ dateTmp + ".apk";

			// 新包命名
			String packFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "_" + channleCode + ".apk";

			// 获取目标文件存储目录
			String fileDir = EGameClientBiz.getInstance().getEfsDir(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, destEsfId, FileUsedType.channel_file);

			// 生成新包
			ChannelTools.createChannelApk(new File(remotePath), fileDir, channleCode);

			// 获取文件夹
			String fileRoot = EGameClientBiz.getInstance().getEfsDir(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, destEsfId, FileUsedType.channel_file);

			System.out.println("######生成渠道包目录,目录=" + fileRoot);

			/*
			 * 新包名称需要改变
			 */
			if (new File(fileRoot + packFileName).renameTo(new File(fileRoot + saveFileName))) {
			} else {
				// If the rename fails, the record is not updated.
				System.out.println("######生成渠道包重命名失败");
				// The method has no catch, so this IOException reaches the caller and the
				// generated file keeps its un-timestamped name.
				throw new IOException("生成渠道包重命名失败: " + fileRoot + packFileName);
			}

			// The record is re-read so its other fields survive; only size, names and path are
			// replaced.
			FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, destEsfId);
			fileInfo.setFileSize(sourceFile.getFileSize());
			fileInfo.setSaveName(saveFileName);
			fileInfo.setFileName(saveFileName);
			fileInfo.setFilePath(fileRoot + saveFileName);

			long returnEsfId = EGameClientBiz.getInstance().setFileInfo(AppConstants.REMOTE_CORE_RMI.WM_APP_ID, 0, fileInfo);

			System.out.println("########完善渠道包信息:efsId=" + returnEsfId);

			return returnEsfId;

		}
		// Reached only for a packageType that is neither 1 nor 2.
		return -1;
	}

	/**
	 * 外放文件的渠道包打包
	 * 
	 * @param efsId
	 *            原基准包的文件id
	 * @param destEsfId
	 *            新增渠道包的文件id
	 * @param channleCode
	 *            渠道号
	 * @param packageType
	 *            打包类型，1:新增渠道打包 2：更新渠道包
	 * @return
	 * @throws Exception
	 */
	public static long packageChannelApk4open(Long efsId, Long destEsfId, String channleCode, int packageType)
			throws Exception {
		// The same two flows as packageChannelApk; the only differences are OPEN_APP_ID and the
		// waifang_file usage type, in both the calls and the saved record.
		if (ADD_CHANNEL_PACKAGE == packageType) {
			FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, efsId);
			String remotePath = EGameClientBiz.getInstance().getEfsPath(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, efsId);
			String fileName = fileInfo.getFileName();
			String saveFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "_" + channleCode + ".apk";

			FileInfo apkFileInfo = EGameClientBiz.getInstance().makeEfsDir(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, saveFileName,
					FileUsedType.waifang_file);
			System.out.println("######生成渠道包目录,efsId=" + apkFileInfo.getEFSId());
			String fileDir = EGameClientBiz.getInstance()
					.getEfsDir(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, apkFileInfo.getEFSId(), FileUsedType.waifang_file);
			if (!new File(fileDir).exists()) {
				FileUtils.forceMkdir(new File(fileDir));
			}
			ChannelTools.createChannelApk(new File(remotePath), fileDir, channleCode);
			String fileRoot = EGameClientBiz.getInstance()
					.getEfsDir(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, apkFileInfo.getEFSId(), FileUsedType.waifang_file);

			System.out.println("######生成渠道包目录,目录=" + fileRoot);
			apkFileInfo.setUpdateStatus(0);
			apkFileInfo.setFileName(saveFileName);
			apkFileInfo.setFilePath(fileRoot + saveFileName);
			apkFileInfo.setFileSize(fileInfo.getFileSize());
			apkFileInfo.setSaveName(saveFileName);
			apkFileInfo.setFileUsedType(FileUsedType.waifang_file);
			apkFileInfo.setSave(true);
			apkFileInfo.setComplete(true);

			long returnEsfId = EGameClientBiz.getInstance().setFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, apkFileInfo);
			System.out.println("########完善渠道包信息:efsId=" + returnEsfId);
			return returnEsfId;
		} else if (UPDATE_CHANNEL_PACKAGE == packageType) {// 更新渠道包。
			// 原文件信息
			FileInfo sourceFile = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, efsId);
			// 系统路径
			String remotePath = EGameClientBiz.getInstance().getEfsPath(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, efsId);
			String fileName = sourceFile.getFileName();
			// Timestamped name built exactly as in packageChannelApk, so every update gets a
			// distinct file name.
			long dateTmp = System.currentTimeMillis();
			// 老包命名
			String saveFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "_" + channleCode + "_"
					+ dateTmp + ".apk";
			// 新包命名
			String packFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "_" + channleCode + ".apk";
			// 获取目标文件存储目录
			String fileDir = EGameClientBiz.getInstance().getEfsDir(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, destEsfId, FileUsedType.waifang_file);
			// 生成新包
			ChannelTools.createChannelApk(new File(remotePath), fileDir, channleCode);
			// 获取文件夹
			String fileRoot = EGameClientBiz.getInstance().getEfsDir(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, destEsfId,
					FileUsedType.waifang_file);
			System.out.println("######生成渠道包目录,目录=" + fileRoot);
			/*
			 * 新包名称需要改变
			 */
			if (new File(fileRoot + packFileName).renameTo(new File(fileRoot + saveFileName))) {
			} else {
				System.out.println("######生成渠道包重命名失败");
				// Thrown before the record is read, so the existing record keeps its old name and
				// path.
				throw new IOException("生成渠道包重命名失败: " + fileRoot + packFileName);
			}

			FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, destEsfId);
			fileInfo.setFileSize(sourceFile.getFileSize());
			fileInfo.setSaveName(saveFileName);
			fileInfo.setFileName(saveFileName);
			fileInfo.setFilePath(fileRoot + saveFileName);
			long returnEsfId = EGameClientBiz.getInstance().setFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, fileInfo);
			System.out.println("########完善渠道包信息:efsId=" + returnEsfId);
			return returnEsfId;
		}
		// Reached only for a packageType that is neither 1 nor 2.
		return -1;
	}

	static String signatureFile = "egame_channel.keystore";

	/**
	 * 代支付，渠道包打包
	 * 
	 * @param appId
	 * @param channelCode
	 *            渠道号
	 * @param fileId
	 * @return 签名后的apk路径
	 * @throws Exception
	 */
	public static String packageChannelApkWithAndGame(String appId, String channelCode, String fileId)
			throws Exception {
		// 处理费单文件
		String signApkPath = null;
		// The fee zip is extracted into its own parent directory before the package is built.
		String feeFileAllPath = AndGamePackageUtils.getUsedFeeFilePath(appId, channelCode, AndGamePackageUtils.FeeFiles.feeZipFile);
		File file = new File(feeFileAllPath);
		ZipFile zipFile = new ZipFile(file);
		FileUtil.unZipFileByApache(zipFile, file.getParent());
		// Four paths from AndGamePackageUtils, keyed by app, channel and file id: SDK source,
		// working copy, temporary output and signed result.
		String fixSdkApkFileAllPath = AndGamePackageUtils.getUsedApkFilePath(appId, channelCode, fileId, AndGamePackageUtils.ApkFiles.sdkApk);
		String packApkFileAllPath = AndGamePackageUtils.getUsedApkFilePath(appId, channelCode, fileId, AndGamePackageUtils.ApkFiles.packApk);
		String tempApkFileAllPath = AndGamePackageUtils.getUsedApkFilePath(appId, channelCode, fileId, AndGamePackageUtils.ApkFiles.tmpApk);
		signApkPath = AndGamePackageUtils.getUsedApkFilePath(appId, channelCode, fileId, AndGamePackageUtils.ApkFiles.signApk);
		// Only the copy is opened as a jar below, so the SDK APK itself is never read for
		// rewriting.
		FileUtils.copyFile(new File(fixSdkApkFileAllPath), new File(packApkFileAllPath));
		/*
		 * 复制成功后，创建输出流
		 */
		File tempApkFile = new File(tempApkFileAllPath);
		if (!tempApkFile.exists()) {
			tempApkFile.createNewFile();
		}
		JarFile jarFile = new JarFile(packApkFileAllPath);
		JarOutputStream out = new JarOutputStream(new FileOutputStream(tempApkFile));
		// Original entries are copied first and the fee files are then added to the same stream;
		// closing the stream in finally completes the archive, which must happen before signing.
		try {
			AndGamePackageUtils.copyApkFileWithOrig(jarFile, out);
			AndGamePackageUtils.writeAndGameFeeFile(appId, channelCode, out);
		} finally {
			jarFile.close();
			IOUtils.closeQuietly(out);
		}
		// signatureApk throws on failure, so cleanTmpFiles is skipped and the temporary files
		// stay.
		signatureApk(tempApkFileAllPath, signApkPath, AndGamePackageUtils.getEgameSignFilePath());
		AndGamePackageUtils.cleanTmpFiles(appId, channelCode, fileId);
		return signApkPath;
	}

	/**
	 * 安卓手机的apk打包的时候需要签名，否则会提示安装包解析错误。这里调用jarsigner对apk进行签名。
	 * 
	 * @param srcApkFile
	 * @param packApkFile
	 * @param keyStoreFile
	 */
	public static void signatureApk(String srcApkFile, String packApkFile, String keyStoreFile) throws Exception {
		// Creates the output's parent directory, then runs jarsigner with the keystore, the signed
		// output, the input jar and the alias, and waits for it to finish. Every failure is
		// printed and rethrown unchanged.
		try {
			File file = new File(packApkFile);
			File parentFile = file.getParentFile();
			if (!parentFile.exists()) {
				FileUtils.forceMkdir(parentFile);
			}
			// jarsigner's argument order: options, then the input jar, then the key alias.
			String[] cmd = new String[] { "jarsigner", "-keystore", keyStoreFile, "-storepass", "KEYSTORE_PASSWORD",
					"-signedjar", packApkFile, srcApkFile, "egame_channel.keystore" };
			Process process = Runtime.getRuntime().exec(cmd);
			// A non-zero jarsigner exit code is thrown, so the caller does not take a missing signed
			// file for a success.
			if (process.waitFor() != 0) {
				System.out.println("文件打包失败！！！");
				throw new IOException("jarsigner failed: " + packApkFile);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
