/*
 * Stand-in for the core file store (EFS) client's file system view.
 */
package cn.egame.common.efs;

import java.io.IOException;
import java.io.OutputStream;

public interface IFileSystem {

    /** Copies the stored file at the given full path into the stream. */
    void getOutputStream(OutputStream outputStream, String path) throws IOException;
}
