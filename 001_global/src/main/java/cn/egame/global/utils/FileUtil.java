/*
 * Local file and zip helpers built on commons-io and the Ant zip classes, plus routines that pull
 * files by efs id into a temporary folder, zip it and stream the archive to a caller's
 * OutputStream. The download methods share one pattern. They read zip_apk_temp_dir from the Grails
 * flat config and create a folder named by appending the current milliseconds. They fill that
 * folder, zip it to a sibling .zip and delete the folder, then copy the archive out and delete it.
 * Extraction writes each entry under a root after a canonical-path check, and all methods are
 * static with no mutable shared state.
 */
package cn.egame.global.utils;

import cn.egame.client.biz.EGameClientBiz;
import cn.egame.common.efs.IFileSystem;
import cn.egame.common.efs.SFileSystemClient;
import cn.egame.global.constant.AppConstants;
import cn.egame.global.core.ComponentManager;
import cn.egame.interfaces.ConstVar;
import cn.egame.interfaces.fl.FileInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;

public class FileUtil {

    private static Logger logger = Logger.getLogger(FileUtil.class);
    private static String GBK_ENCODING = "GBK";
    private static String UTF8_ENCODING = "UTF-8";
    private static String ISO_ENCODING = "ISO-8859-1";
    /**
     * Instance name passed to SFileSystemClient.getInstance when files are fetched by efs id.
     */
    private static String EFS_EGAME_SERVER = "egame";
    private static String ZIP_FILE_SUFFIX = ".zip";
    private static String APK_FILE_SUFFIX = ".apk";

    /**
     * 创建文件夹
     *
     * @param path
     * @return
     * @throws Exception
     */
    public static File createDir(String path) throws Exception {
        File dirFile = new File(path);
        // forceMkdir also creates missing parents, accepts an existing directory and throws
        // IOException if the path exists as a regular file.
        FileUtils.forceMkdir(dirFile);
        return dirFile;
    }

    /**
     * 删除文件夹，包括文件夹下的文件
     *
     * @param folder
     * @return
     */
    public static boolean delDir(File folder) {
        boolean result = false;

        try {
            // Removes a file or a whole directory tree; a missing path or any failure is logged
            // and reported as false instead of thrown.
            FileUtils.forceDelete(folder);
            result = true;
        } catch (Exception e) {
            logger.error("文件工具类-->删除文件及文件夹", e);
            result = false;
        }
        return result;
    }


    /**
     * 创建文件
     *
     * @param path
     * @return
     * @throws Exception
     */
    public static File createFile(String path) throws Exception {
        logger.info("文件工具类-->创建文件");
        File file = new File(path);
        try {
            // createNewFile returns false for an existing file without truncating it; callers that
            // open a FileOutputStream on the result truncate it anyway.
            file.createNewFile();

        } catch (IOException e) {
            logger.error("文件工具类-->创建文件夹失败", e);
            throw new Exception(e);
        }
        logger.info("文件工具类-->创建文件成功");
        return file;
    }

    /**
     * 根据文件路径删除文件
     *
     * @param path
     */
    public static boolean delFile(String path) throws Exception {
        logger.info("文件工具类-->删除文件");
        boolean result = false;
        try {
            File file = new File(path);
            // True only when the path named an existing regular file; a missing path or a
            // directory yields false and nothing is deleted.
            if (file.exists() && file.isFile()) {
                file.delete();
                result = true;
            }
        } catch (Exception e) {
            logger.error("文件工具类-->删除文件失败", e);
            throw e;
        }
        logger.info("文件工具类-->删除文件成功");
        return result;
    }

    /**
     * 压缩文件
     *
     * @param zipFilePath     压缩后的文件名
     * @param inputFolderName 要压缩的文件夹
     */
    public static void zip(String zipFilePath, String inputFolderName) throws Exception {
        File inputFolderFile = new File(inputFolderName);
        // 目的压缩文件
        FileOutputStream fileOut = new FileOutputStream(zipFilePath);
        // The chain is zip → buffer → CRC32 checksum → file; closing out closes the whole chain.
        CheckedOutputStream ch = new CheckedOutputStream(fileOut, new CRC32());
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(ch));
        try {
            zip(out, inputFolderFile, ""); //原文件
        } finally {
            out.close();
            fileOut.close();
        }
    }

    /**
     * Recursive step: a directory adds an entry ending in / and recurses into each child with its
     * name appended, and a file adds an entry named base and copies its bytes. Starting from an
     * empty base, folder/sub/y.txt is stored as sub/ and sub/y.txt, so names are relative to the
     * input folder.
     */
    private static void zip(ZipOutputStream out, File inputFolder, String base) throws Exception {//方法重载
        if (inputFolder.isDirectory()) {
            File[] fl = inputFolder.listFiles();
            out.putNextEntry(new ZipEntry(base + "/"));
            base = base.length() == 0 ? "" : base + "/";
            for (int i = 0; i < fl.length; i++) {
                zip(out, fl[i], base + fl[i].getName());
            }
        } else {
            out.putNextEntry(new ZipEntry(base));
            FileInputStream in = new FileInputStream(inputFolder);
            try {
                int b;
                while ((b = in.read()) != -1) {
                    out.write(b);
                }
            } finally {
                in.close();
            }
        }
    }

    /**
     * 批量下载APK文件的压缩包
     *
     * @param fileInfoList
     * @param outputStream
     * @throws Exception
     */
    public static void zipApkFile(List fileInfoList, OutputStream outputStream) throws Exception {
        // A null or empty list returns without touching outputStream.
        if (fileInfoList == null || fileInfoList.size() == 0) {
            return;
        }
        try {
            // The config value is joined to the millisecond count with no separator, so the temp
            // folder and the .zip sit side by side, e.g. base /data/tmp/ and 1234 give
            // /data/tmp/1234 and /data/tmp/1234.zip.
            String baseDir = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("zip_apk_temp_dir").toString();
            Long curentTime = new Date().getTime();
            String tempDir = baseDir + curentTime;//临时目录
            createDir(tempDir);

            int len = 0;
            byte[] buffer = new byte[10000];
            for (int i = 0; i < fileInfoList.size(); i++) {
                // Each element's toString must hold efsId#fileName#appName#channelName#appId. For
                // 12#game.apk#demo#ch1#7 the file is saved as 7_demo_ch1.apk. Fewer parts throw
                // ArrayIndexOutOfBoundsException, a fileName without a dot throws
                // StringIndexOutOfBoundsException, and a non-numeric efsId throws
                // NumberFormatException.
                String efsId = fileInfoList.get(i).toString().split("#")[0];
                String fileName = fileInfoList.get(i).toString().split("#")[1];
                String appName = fileInfoList.get(i).toString().split("#")[2];
                String channelName = fileInfoList.get(i).toString().split("#")[3];
                String appId = fileInfoList.get(i).toString().split("#")[4];
                //开始从efs中下载文件
                downloadEfsSystemFile2LocalPath(tempDir, appId + "_" + appName + "_" + channelName + fileName.substring(fileName.lastIndexOf(".")), Long.parseLong(efsId));
            }
            String zipFilePath = baseDir + curentTime + ZIP_FILE_SUFFIX;
            //压缩到指定路径
            zip(zipFilePath, tempDir);
            //删除压缩缓存文件
            delDir(new File(tempDir));
            //zip压缩包写入OutputStream
            FileInputStream fin1 = new FileInputStream(zipFilePath);
            try {
                while ((len = fin1.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }

                outputStream.flush();
            } finally {
                fin1.close();
                // The archive is deleted even if copying fails; outputStream is left open for the
                // caller, unlike the single-file overload.
                delFile(zipFilePath);
            }
        } catch (Exception e) {
            logger.error("文件工具类-->删除文件失败", e);
            throw e;
        }
    }

    /**
     * 将单个APK文件打成压缩包写入OutputStream，写完后关闭OutputStream
     *
     * @param filePath
     * @param appId
     * @param appName
     * @param outputStream
     * @throws Exception
     */
    public static void zipApkFile(String filePath, String appId, String appName, OutputStream outputStream)
            throws Exception {
        FileInputStream fin1 = null;
        FileInputStream fin = null;
        FileOutputStream fout = null;
        try {
            String baseDir = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("zip_apk_temp_dir").toString();
            Long curentTime = new Date().getTime();
            String tempDir = baseDir + curentTime;//临时目录
            createDir(tempDir);
            int len = 0;
            byte[] buffer = new byte[10000];
            fin = new FileInputStream(new File(filePath));
            // The copy is named appId_appName plus filePath's extension from its last dot, e.g.
            // /x/a.apk with 7 and demo gives 7_demo.apk inside the temp folder.
            fout = new FileOutputStream(createFile(tempDir + "/" + appId + "_" + appName + filePath.substring(filePath.lastIndexOf("."))));
            while ((len = fin.read(buffer)) != -1) {
                fout.write(buffer, 0, len);
            }
            String zipFilePath = baseDir + curentTime + ZIP_FILE_SUFFIX;
            //压缩到指定路径
            zip(zipFilePath, tempDir);
            //删除压缩缓存文件
            delDir(new File(tempDir));
            buffer = new byte[10000];
            fin1 = new FileInputStream(zipFilePath);
            while ((len = fin1.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            delFile(zipFilePath);
        } catch (Exception e) {
            logger.error("文件工具类-->删除文件失败", e);
            throw e;
        } finally {
            if (fin1 != null) {
                fin1.close();
            }
            if (fout != null) {
                fout.close();
            }
            if (fin != null) {
                fin.close();
            }
            // outputStream is closed in every case, so the caller cannot write to it afterwards.
            outputStream.close();
        }
    }

    /**
     * 批量下载游戏图片的压缩包
     *
     * @param appImageMap
     * @param outputStream
     * @throws Exception
     */
    public static void zipAppImage(Map<String, List<String>> appImageMap, OutputStream outputStream) throws Exception {
        // A null or empty map returns without touching outputStream.
        if (appImageMap == null || appImageMap.size() == 0) {
            return;
        }
        try {
            String baseDir = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("zip_apk_temp_dir").toString();
            String tempDir = baseDir + new Date().getTime();//临时目录
            String dirStr = "";
            for (Map.Entry<String, List<String>> entry : appImageMap.entrySet()) {
                String appName = entry.getKey();
                List<String> filePathList = entry.getValue();
                // Each map key gets its own subfolder named appName-millis; createDir also creates
                // the temp folder itself on the first pass.
                dirStr = tempDir + "/" + appName + "-" + new Date().getTime();
                createDir(dirStr);
                for (String filePath : filePathList) {
                    //开始从efs中下载文件
                    downloadEfsSystemFile2LocalPath(dirStr, filePath.split("#")[0], Long.parseLong(filePath.split("#")[1]));
                }
            }

            String zipFilePath = baseDir + new Date().getTime() + ZIP_FILE_SUFFIX;
            //直接输出到响应流中
            zipDownloadByOutputStream(zipFilePath, tempDir, outputStream);
        } catch (Exception e) {
            logger.error("文件工具类-->批量下载游戏图片", e);
            throw e;
        }
    }

    /**
     * Fetches a file by efs id into savePath/saveName; if saveName has no dot, the stored file's
     * extension (from its first dot), if any, is appended.
     */
    public static void downloadEfsSystemFile2LocalPath(String savePath, String saveName, Long efsId) throws Exception {
        FileOutputStream fos = null;
        try {
            IFileSystem fileSystem = SFileSystemClient.getInstance(EFS_EGAME_SERVER);
            String readRootPath = ConstVar.UPLOAD_WRITE_ADDRESS;
            // The metadata lookup supplies the stored file name and used type, from which
            // getFilePath builds the remote path read under UPLOAD_WRITE_ADDRESS.
            FileInfo fileInfo = EGameClientBiz.getInstance().getFileInfo(AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0L, efsId);
            String ftpFilePath = cn.egame.interfaces.fl.FileUtils.getFilePath(fileInfo.getFileUsedType(), efsId, fileInfo.getFileName());
            // E.g. saveName icon with stored name pic.tar.gz becomes icon.tar.gz, since the suffix
            // starts at the first dot.
            if (saveName.indexOf(".") < 0 && fileInfo.getFileName().indexOf(".") >= 0) {
                saveName = saveName + fileInfo.getFileName().substring(fileInfo.getFileName().indexOf("."));
            }
            File file = new File(savePath + "/" + saveName);
            fos = new FileOutputStream(file);
            // The client writes the remote content into fos; fos is closed in finally whether or
            // not that succeeds.
            fileSystem.getOutputStream(fos, readRootPath + ftpFilePath);

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw e;
        } finally {
            if (null != fos) {
                fos.close();
            }
        }
    }

    /**
     * Copies filePath into fileDir under fileName plus the source's extension from its last dot. A
     * source without a dot throws StringIndexOutOfBoundsException, and a missing source throws
     * before anything is created.
     */
    public static void getFileByFilePath(String fileDir, String filePath, String fileName) throws Exception {
        FileOutputStream fout = null;
        byte[] buffer = new byte[10000];
        int len = 0;
        FileInputStream fin = new FileInputStream(new File(filePath));
        try {
            fout = new FileOutputStream(createFile(fileDir + "/" + fileName + filePath.substring(filePath.lastIndexOf("."))));
            while ((len = fin.read(buffer)) != -1) {
                fout.write(buffer, 0, len);
            }
            fout.flush();
        } finally {
            if (fout != null) {
                fout.close();
            }
            fin.close();
        }

    }

    /**
     * Zips inputFileName into zipFilePath, then copies the archive into outputStream and flushes
     * without closing it. Afterwards both the input folder and the archive are deleted, even if
     * copying fails; delDir removes plain files as well as folders.
     */
    public static void zipDownloadByOutputStream(String zipFilePath, String inputFileName, OutputStream outputStream) throws Exception {
        zip(zipFilePath, inputFileName);
        byte[] buffer = new byte[10000];
        int len = 0;
        FileInputStream fin1 = new FileInputStream(zipFilePath);
        try {
            while ((len = fin1.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } finally {
            fin1.close();
            delDir(new File(inputFileName));
            delDir(new File(zipFilePath));
        }
    }

    /**
     * Extracts every file entry under unZipRoot, skipping directory entries and any entry whose
     * canonical path falls outside the root. Always closes zipFile; a failure is logged and thrown.
     */
    public static void unZipFileByApache(ZipFile zipFile, String unZipRoot) throws Exception {
        Enumeration<ZipEntry> e = zipFile.getEntries();
        try {
            // The root is canonicalised once so each entry's resolved path can be compared with
            // it.
            File rootDir = new File(unZipRoot + java.io.File.separator).getCanonicalFile();
            while (e.hasMoreElements()) {
                ZipEntry zipEntry = e.nextElement();
                InputStream fis = zipFile.getInputStream(zipEntry);
                // Directory entries are skipped, but files still get their parent folders from
                // mkdirs below, so only empty directories are not recreated.
                if (zipEntry.isDirectory()) {
                    fis.close();
                    continue;
                }
                File file = new File(unZipRoot + java.io.File.separator + zipEntry.getName());
                if (!isInsideDir(rootDir, file)) {
                    logger.warn("zip entry outside target directory skipped: " + zipEntry.getName());
                    fis.close();
                    continue;
                }
                File parentFile = file.getParentFile();
                parentFile.mkdirs();
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    byte[] b = new byte[1024];
                    int len;
                    while ((len = fis.read(b, 0, b.length)) != -1) {
                        fos.write(b, 0, len);
                    }
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    // Each entry's stream is closed even if writing fails.
                    fis.close();
                }
            }
        } catch (Exception e1) {
            logger.error(e1.getMessage(), e1);
            throw e1;
        } finally {
            try {
                zipFile.close();
            } catch (IOException e1) {
                logger.error(e1.getMessage(), e1);
            }
        }
    }

    /**
     * Appending a separator before the prefix test keeps siblings out: with root /tmp/out,
     * /tmp/out2/a fails and /tmp/out/a passes, while an entry ../x resolves outside and fails.
     * Canonical paths also resolve symbolic links that exist on disk.
     */
    private static boolean isInsideDir(File rootDir, File file) throws IOException {
        String rootPath = rootDir.getCanonicalPath();
        if (!rootPath.endsWith(File.separator)) {
            rootPath = rootPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(rootPath);
    }

    public static void unZipFile(String unZipFileName, String unZipPath) throws Exception {
        unZipFileName = new String(unZipFileName.getBytes(UTF8_ENCODING), UTF8_ENCODING);
        // The ZipFile opened here is closed by unZipFileByApache, whether extraction succeeds or
        // fails.
        ZipFile zipFile = new ZipFile(unZipFileName);
        unZipFileByApache(zipFile, unZipPath);
    }
}
