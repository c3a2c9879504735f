/*
 * Stand-in for the core file store (EFS) client of the host platform, which no registry serves.
 * It keeps the records by id in memory and the files on the local disk under
 * ConstVar.UPLOAD_WRITE_ADDRESS. The caller ids in the first arguments are taken and not checked.
 */
package cn.egame.client.biz;

import cn.egame.client.biz.model.ImageScaleInfo;
import cn.egame.interfaces.ConstVar;
import cn.egame.interfaces.fl.FileInfo;
import cn.egame.interfaces.fl.FileUsedType;
import cn.egame.interfaces.fl.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class EGameClientBiz {

    private static final EGameClientBiz INSTANCE = new EGameClientBiz();

    private final Map<Long, FileInfo> records = new ConcurrentHashMap<Long, FileInfo>();
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

    public static EGameClientBiz getInstance() {
        return INSTANCE;
    }

    public long writeToFile(InputStream inputStream, int fileUsedType, int callerId, long userId, String fileName,
            boolean[] flags) throws RemoteException {
        return store(inputStream, fileUsedType, fileName).getEFSId();
    }

    public long writeToFile(InputStream inputStream, int fileUsedType, int callerId, long userId, String fileName,
            boolean isImage, ImageScaleInfo imageScaleInfo) throws RemoteException {
        return store(inputStream, fileUsedType, fileName).getEFSId();
    }

    /** Stores the file like writeToFile and gives its record. */
    public FileInfo writeToGMTFile(InputStream inputStream, int fileUsedType, int callerId, long userId,
            String fileName) throws RemoteException {
        return store(inputStream, fileUsedType, fileName);
    }

    public FileInfo getFileInfo(int callerId, long userId, long efsId) throws RemoteException {
        return records.get(efsId);
    }

    /** The stored file's full local path. */
    public String getEfsPath(int callerId, long userId, long efsId) throws RemoteException {
        FileInfo fileInfo = require(efsId);
        return localFile(fileInfo.getFileUsedType(), efsId, fileInfo.getFileName()).getPath();
    }

    /** The folder of a record of the given type, ending with a separator. */
    public String getEfsDir(int callerId, long userId, long efsId, FileUsedType fileUsedType) throws RemoteException {
        return ConstVar.UPLOAD_WRITE_ADDRESS + FileUtils.getFilePath(fileUsedType, efsId, "");
    }

    /** A new record and its folder for a file name and a type. */
    public FileInfo makeEfsDir(int callerId, long userId, String fileName, FileUsedType fileUsedType)
            throws RemoteException {
        FileInfo fileInfo = newRecord(fileName, fileUsedType);
        new File(getEfsDir(callerId, userId, fileInfo.getEFSId(), fileUsedType)).mkdirs();
        return fileInfo;
    }

    /** Saves a record and gives its id. */
    public long setFileInfo(int callerId, long userId, FileInfo fileInfo) throws RemoteException {
        records.put(fileInfo.getEFSId(), fileInfo);
        return fileInfo.getEFSId();
    }

    /** Drops the record and its file. */
    public void deleteFileInfoById(int callerId, long userId, long efsId) throws RemoteException {
        FileInfo fileInfo = records.remove(efsId);
        if (fileInfo != null) {
            localFile(fileInfo.getFileUsedType(), efsId, fileInfo.getFileName()).delete();
        }
    }

    private FileInfo store(InputStream inputStream, int code, String fileName) throws RemoteException {
        FileUsedType fileUsedType = FileUsedType.lookup(code);
        if (fileUsedType == null) {
            throw new RemoteException("unknown file type " + code);
        }
        FileInfo fileInfo = newRecord(fileName, fileUsedType);
        File file = localFile(fileUsedType, fileInfo.getEFSId(), fileName);
        try {
            file.getParentFile().mkdirs();
            Files.copy(inputStream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new RemoteException("write failed", e);
        }
        fileInfo.setFilePath(file.getPath());
        fileInfo.setSaveName(fileName);
        fileInfo.setFileSize(file.length());
        fileInfo.setSave(true);
        fileInfo.setComplete(true);
        return fileInfo;
    }

    private static File localFile(FileUsedType fileUsedType, long efsId, String fileName) {
        return new File(ConstVar.UPLOAD_WRITE_ADDRESS + FileUtils.getFilePath(fileUsedType, efsId, fileName));
    }

    private FileInfo newRecord(String fileName, FileUsedType fileUsedType) {
        FileInfo fileInfo = new FileInfo();
        fileInfo.setEFSId(nextId.incrementAndGet());
        fileInfo.setFileName(fileName);
        fileInfo.setFileUsedType(fileUsedType);
        records.put(fileInfo.getEFSId(), fileInfo);
        return fileInfo;
    }

    private FileInfo require(long efsId) throws RemoteException {
        FileInfo fileInfo = records.get(efsId);
        if (fileInfo == null) {
            throw new RemoteException("no file " + efsId);
        }
        return fileInfo;
    }
}
