/*
 * Stand-in for the core file store (EFS) client's file record.
 */
package cn.egame.interfaces.fl;

public class FileInfo {
    private long EFSId;
    private String fileName;
    private String filePath;
    private long fileSize;
    private String saveName;
    private FileUsedType fileUsedType;
    private int updateStatus;
    private boolean save;
    private boolean complete;

    public long getEFSId() {
        return EFSId;
    }

    public void setEFSId(long EFSId) {
        this.EFSId = EFSId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public FileUsedType getFileUsedType() {
        return fileUsedType;
    }

    public void setFileUsedType(FileUsedType fileUsedType) {
        this.fileUsedType = fileUsedType;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
