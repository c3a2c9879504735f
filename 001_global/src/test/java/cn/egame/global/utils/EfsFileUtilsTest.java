/*
 * Checks the core file-store jobs. EfsFileUtils uploads, addresses, downloads and deletes files,
 * and EfsFileUploadUtil picks a folder for each upload type. ApacheFTPServiceUtil and
 * AppImgShowUtil turn store ids into addresses. Every stored file has the remote path
 * /<folder>/<id>/<name>. Its URL is DOWNLOAD_URL plus that path, its FTP path is UPLOAD_ADDRESS
 * plus that path, and its bytes lie at UPLOAD_WRITE_ADDRESS plus that path.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.egame.global.HostConfig;
import cn.egame.interfaces.ConstVar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** The core file store jobs, run on the EFS client stand-in in stubs/. */
public class EfsFileUtilsTest {

    @BeforeClass
    public static void host() {
        HostConfig.install();
    }

    /**
     * Wraps text as UTF-8 bytes, used as upload content.
     */
    static ByteArrayInputStream bytes(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads a whole file as UTF-8. ChannelApkPackageToolsTest imports it as well.
     */
    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void uploadAddressDownloadDelete() throws Exception {
        EfsFileUtils efs = EfsFileUtils.getInstance();
        // Type 1 files go under /app_file/, and a real id is above zero.
        long id = efs.uploadFile2efs(bytes("apk bytes"), 1, "game.v1.apk");
        assertTrue(id > 0);
        String path = "/app_file/" + id + "/game.v1.apk";
        assertEquals(path, EfsFileUtils.getRemoteFilePath(id));
        assertEquals(ConstVar.DOWNLOAD_URL + path, efs.getFileHttpUrlByEfsId(id));
        // The FTP path and the HTTP URL share one remote path and differ only in their base.
        assertEquals(ConstVar.UPLOAD_ADDRESS + path, efs.getFtpPathByEfsId(id));

        File dir = new File(HostConfig.path("efs-down"));
        dir.mkdirs();
        // A name that has a dot is used as it is.
        EfsFileUtils.downloadEfsSystemFile2LocalPath(dir.getPath(), "named.apk", id);
        assertEquals("apk bytes", read(new File(dir, "named.apk")));
        // a name without a dot takes the stored name's extension from its first dot
        EfsFileUtils.downloadEfsSystemFile2LocalPath(dir.getPath(), "plain", id);
        assertEquals("apk bytes", read(new File(dir, "plain.v1.apk")));

        efs.deleteFile(id);
        // After deletion, both lookups give the empty string rather than null or an exception.
        assertEquals("", efs.getFileHttpUrlByEfsId(id));
        assertEquals("", efs.getFtpPathByEfsId(id));
        assertFalse(new File(ConstVar.UPLOAD_WRITE_ADDRESS + path).exists());
        try {
            EfsFileUtils.downloadEfsSystemFile2LocalPath(dir.getPath(), "gone.apk", id);
            fail("the file is gone from the store");
        } catch (Exception expected) {
        }
        // An unknown type (77) gives the id 0 instead of throwing.
        assertEquals(0, efs.uploadFile2efs(bytes("x"), 77, "x.bin"));
    }

    @Test
    public void uploadByType() throws Exception {
        EfsFileUploadUtil upload = EfsFileUploadUtil.getInstance();
        // Type 1 maps to /app_file/.
        long apk = upload.uploadFile2efsSystem(bytes("a"), 1, "a.apk");
        assertEquals("/app_file/" + apk + "/a.apk", EfsFileUtils.getRemoteFilePath(apk));
        // Type 203 maps to /app_screenshot/.
        long pic = upload.uploadFile2efsSystem(bytes("p"), 203, "p.png");
        assertEquals("/app_screenshot/" + pic + "/p.png", EfsFileUtils.getRemoteFilePath(pic));
        // a type that is not listed is stored as type 1000
        long other = upload.uploadFile2efsSystem(bytes("o"), 5, "o.txt");
        // An unlisted type such as 5 ends up under /other_file/.
        assertEquals("/other_file/" + other + "/o.txt", EfsFileUtils.getRemoteFilePath(other));
        // type 1002 gives a success marker, not an id
        assertEquals(1, upload.uploadFile2efsSystem(bytes("g"), 1002, "g.txt"));
    }

    @Test
    public void imageUpload() throws Exception {
        EfsFileUploadUtil upload = EfsFileUploadUtil.getInstance();
        // Type 200 images go under /app_image/, and the bytes are stored unchanged.
        long icon = upload.uploadAppImage2EfsSystem(bytes("icon"), 200, "icon.png", 512, 512);
        assertEquals("/app_image/" + icon + "/icon.png", EfsFileUtils.getRemoteFilePath(icon));
        assertEquals("icon", read(new File(ConstVar.UPLOAD_WRITE_ADDRESS + EfsFileUtils.getRemoteFilePath(icon))));
        // A type-203 image of 100 by 100 is still stored, so this upload does not apply the
        // picture rules.
        assertTrue(upload.uploadAppImage2EfsSystem(bytes("odd"), 203, "odd.png", 100, 100) > 0);
        // a type the store does not know gives 0
        assertEquals(0, upload.uploadAppImage2EfsSystem(bytes("x"), 77, "x.png", 480, 800));
    }

    @Test
    public void ftpUtilAndImageShowByEfsId() throws Exception {
        // Type 200 uploads through EfsFileUtils land under /app_image/ too.
        long id = EfsFileUtils.getInstance().uploadFile2efs(bytes("img"), 200, "shot.png");
        String path = "/app_image/" + id + "/shot.png";
        assertEquals(ConstVar.DOWNLOAD_URL + path, ApacheFTPServiceUtil.getFileUrlByEfsId(id));
        assertEquals(ConstVar.UPLOAD_ADDRESS + path, ApacheFTPServiceUtil.getFtpPathByEfsId(id));
        // A null id gives the empty string for both addresses.
        assertEquals("", ApacheFTPServiceUtil.getFileUrlByEfsId(null));
        assertEquals("", ApacheFTPServiceUtil.getFtpPathByEfsId(null));

        // the host calls the private getFileURL from Groovy
        Method getFileURL = AppImgShowUtil.class.getDeclaredMethod("getFileURL", String.class);
        // setAccessible is needed because getFileURL is private. getInstantce is the singleton
        // accessor as spelled.
        getFileURL.setAccessible(true);
        // A numeric string is taken as a store id and turned into its download URL.
        assertEquals(ConstVar.DOWNLOAD_URL + path, getFileURL.invoke(AppImgShowUtil.getInstantce(), String.valueOf(id)));
        // A path with a slash is resolved under a HostConfig base with "/mat/" added.
        assertEquals(HostConfig.REVIEW + "/mat/a/b.png", getFileURL.invoke(AppImgShowUtil.getInstantce(), "a/b.png"));
        // An empty string gives null.
        assertEquals(null, getFileURL.invoke(AppImgShowUtil.getInstantce(), ""));

        // After deleteCoreFile, the URL lookup gives "" and the file on disk is gone.
        ApacheFTPServiceUtil.deleteCoreFile(id);
        assertEquals("", ApacheFTPServiceUtil.getFileUrlByEfsId(id));
        assertFalse(new File(ConstVar.UPLOAD_WRITE_ADDRESS + path).exists());
    }
}
