/*
 * Stand-in for the core file store (EFS) client's path rule.
 */
package cn.egame.interfaces.fl;

public class FileUtils {

    /** The stored file's path below the store's root: one folder per type and id, then the name. */
    public static String getFilePath(FileUsedType fileUsedType, long efsId, String fileName) {
        return "/" + fileUsedType.name() + "/" + efsId + "/" + fileName;
    }
}
