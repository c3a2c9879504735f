/*
 * Stand-in for the core file store (EFS) client's file system access: it reads the store's files
 * from the local disk.
 */
package cn.egame.common.efs;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SFileSystemClient implements IFileSystem {

    private static final SFileSystemClient INSTANCE = new SFileSystemClient();

    public static IFileSystem getInstance(String name) {
        return INSTANCE;
    }

    @Override
    public void getOutputStream(OutputStream outputStream, String path) throws IOException {
        Files.copy(Paths.get(path), outputStream);
    }
}
