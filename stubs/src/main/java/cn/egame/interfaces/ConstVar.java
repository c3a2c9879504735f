/*
 * Stand-in for the core file store (EFS) client's settings: the real client is outside code of the
 * host platform that no registry serves. Each value is a system property, with a default on this
 * machine.
 */
package cn.egame.interfaces;

import java.io.File;

public class ConstVar {

    /** Local folder where the store keeps its files; callers append a path that starts with "/". */
    public static String UPLOAD_WRITE_ADDRESS = System.getProperty("efs.write.address",
            System.getProperty("java.io.tmpdir") + File.separator + "efs");

    /** Prefix of the ftp-side path of a stored file. */
    public static String UPLOAD_ADDRESS = System.getProperty("efs.upload.address", "ftp://127.0.0.1/efs");

    /** Prefix of the http address of a stored file. */
    public static String DOWNLOAD_URL = System.getProperty("efs.download.url", "http://127.0.0.1/efs");
}
