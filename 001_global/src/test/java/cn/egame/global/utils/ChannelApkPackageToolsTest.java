/*
 * Checks that ChannelApkPackageTools writes a channel code into a META-INF/channel entry of an
 * APK, here a small zip, and keeps the other entries. Base packages are uploaded through
 * EfsFileUtils. packageInfo is exercised both directly and through AutoPackagePool's completion
 * queue, and the add-then-update behaviour of packageChannelApk and packageChannelApk4open is
 * traced. HostConfig.install must run first, because every path and store address here depends on
 * it.
 */
package cn.egame.global.utils;

import static cn.egame.global.utils.EfsFileUtilsTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.egame.global.HostConfig;
import cn.egame.global.bean.ApkAutoPackageInfo;
import cn.egame.interfaces.ConstVar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/** Channel packages, on the channel-tool and EFS stand-ins in stubs/ and the JDK's jarsigner. */
public class ChannelApkPackageToolsTest {

    /**
     * This runs once before any test, so HostConfig.path and the file store resolve in every case.
     */
    @BeforeClass
    public static void host() {
        HostConfig.install();
    }

    /** Writes a zip of name/text pairs. */
    static File apk(String path, String... entries) throws Exception {
        // The path must have a parent directory, because getParentFile is used to create the
        // folders.
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // The entries alternate name and text, so an odd count would fail at entries[i + 1].
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** The text of one entry, or null when the zip lacks it. */
    static String entry(String zip, String name) throws Exception {
        // try-with-resources closes the zip on the early null return as well.
        try (ZipFile file = new ZipFile(zip)) {
            ZipEntry entry = file.getEntry(name);
            if (entry == null) {
                return null;
            }
            try (InputStream in = file.getInputStream(entry)) {
                return IOUtils.toString(in, "UTF-8");
            }
        }
    }

    private static long uploadApk(String name) throws Exception {
        // Each base package holds classes.dex and res/a.txt. It is stored as type 1 under the
        // given name.
        File apk = apk(HostConfig.path("apks/" + name), "classes.dex", "dex", "res/a.txt", "a");
        try (FileInputStream in = new FileInputStream(apk)) {
            return EfsFileUtils.getInstance().uploadFile2efs(in, 1, name);
        }
    }

    private static ApkAutoPackageInfo info(long appId, String channel, long efsId) {
        ApkAutoPackageInfo info = new ApkAutoPackageInfo();
        info.setAppId(appId);
        info.setChannelCode(channel);
        info.setAppEfsId(efsId);
        return info;
    }

    @Test
    public void packageInfoDirectlyAndThroughThePool() throws Exception {
        long efsId = uploadApk("base.apk");
        // The base package is fetched by its store id into package/<appId>/<channel>/<appId>.apk,
        // and the channel copy is written beside it as <appId>_<channel>.apk.
        ApkAutoPackageInfo done = ChannelApkPackageTools.packageInfo(info(9, "CH01", efsId));
        String dest = HostConfig.path("package") + "/9/CH01/9_CH01.apk";
        assertEquals(HostConfig.path("package") + "/9/CH01/9.apk", done.getAppApkSrcPath());
        assertEquals(dest, done.getAppApkDestPath());
        assertEquals("CH01", entry(dest, "META-INF/channel"));
        assertEquals("dex", entry(dest, "classes.dex"));

        // The pool packages in the background, so the result is taken from the completion queue.
        AutoPackagePool.getInstance().submitTask(info(10, "CH02", efsId));
        // poll waits at most 30 seconds and gives null on timeout, so get() would then throw and
        // fail the test rather than hang it.
        ApkAutoPackageInfo pooled = AutoPackagePool.getCompletionTaskPool().poll(30, TimeUnit.SECONDS).get();
        assertEquals("CH02", entry(pooled.getAppApkDestPath(), "META-INF/channel"));

        // no base package in the store: the info comes back without paths
        ApkAutoPackageInfo missing = ChannelApkPackageTools.packageInfo(info(11, "CH03", 424242L));
        assertNull(missing.getAppApkSrcPath());
        // A null info gives null rather than throwing.
        assertNull(ChannelApkPackageTools.packageInfo(null));
    }

    @Test
    public void emptyOrChannellessSourceGivesNoPackage() throws Exception {
        File empty = new File(HostConfig.path("apks/empty.apk"));
        empty.getParentFile().mkdirs();
        empty.createNewFile();
        // An empty file is not a zip, so no package is made.
        assertNull(ChannelApkPackageTools.addChannel2Apk(empty, "C"));
        ApkAutoPackageInfo info = info(1, "C", 0);
        info.setAppApkSrcPath(empty.getPath());
        info.setAppApkDestPath("before");
        // When packaging fails, getApkPackage clears the destination path to null.
        assertNull(ChannelApkPackageTools.getApkPackage(info).getAppApkDestPath());
        info.setChannelCode("");
        info.setAppApkDestPath("before");
        // With an empty channel code, the destination is left as it was, so the channel is checked
        // before any packaging is attempted.
        assertEquals("before", ChannelApkPackageTools.getApkPackage(info).getAppApkDestPath());
    }

    @Test
    public void packageChannelApkAddsThenUpdates() throws Exception {
        long source = uploadApk("game.apk");
        // A null existing id adds a new stored file at /channel_file/<id>/<name>_<channel>.apk.
        // UPLOAD_WRITE_ADDRESS plus that path is where the file lies on disk.
        long added = ChannelApkPackageTools.packageChannelApk(source, null, "ABC", 1);
        String path = EfsFileUtils.getRemoteFilePath(added);
        assertEquals("/channel_file/" + added + "/game_ABC.apk", path);
        assertEquals("ABC", entry(ConstVar.UPLOAD_WRITE_ADDRESS + path, "META-INF/channel"));

        // Passing the existing id keeps the id, gives the file a name with a numeric suffix and
        // removes the earlier file.
        assertEquals(added, ChannelApkPackageTools.packageChannelApk(source, added, "ABC", 2));
        String updated = EfsFileUtils.getRemoteFilePath(added);
        assertTrue(updated, updated.matches("/channel_file/" + added + "/game_ABC_\\d+\\.apk"));
        assertEquals("ABC", entry(ConstVar.UPLOAD_WRITE_ADDRESS + updated, "META-INF/channel"));
        assertFalse(new File(ConstVar.UPLOAD_WRITE_ADDRESS + path).exists());

        // With the same id and a last argument of 3, the call gives -1 instead of an id.
        assertEquals(-1, ChannelApkPackageTools.packageChannelApk(source, added, "ABC", 3));
    }

    @Test
    public void packageChannelApk4openAddsThenUpdates() throws Exception {
        long source = uploadApk("open.apk");
        // This variant stores under /waifang_file/ and otherwise follows the same add-then-update
        // pattern.
        long added = ChannelApkPackageTools.packageChannelApk4open(source, null, "XY", 1);
        assertEquals("/waifang_file/" + added + "/open_XY.apk", EfsFileUtils.getRemoteFilePath(added));
        assertEquals(added, ChannelApkPackageTools.packageChannelApk4open(source, added, "XY", 2));
        String updated = EfsFileUtils.getRemoteFilePath(added);
        assertTrue(updated, updated.matches("/waifang_file/" + added + "/open_XY_\\d+\\.apk"));
        assertEquals("XY", entry(ConstVar.UPLOAD_WRITE_ADDRESS + updated, "META-INF/channel"));
        // A last argument of 0 gives -1 here.
        assertEquals(-1, ChannelApkPackageTools.packageChannelApk4open(source, added, "XY", 0));
    }

    @Test
    public void checkApkSdkVersion() throws Exception {
        // The check is true when the zip contains assets/egame/EGAME_1.jar, and false when that
        // folder holds only another jar.
        assertTrue(ChannelApkPackageTools.checkApkSdkVersion4Egame(
                apk(HostConfig.path("apks/new-sdk.apk"), "assets/egame/EGAME_1.jar", "x").getPath()));
        assertFalse(ChannelApkPackageTools.checkApkSdkVersion4Egame(
                apk(HostConfig.path("apks/old-sdk.apk"), "assets/egame/other.jar", "x").getPath()));
        // A file that does not exist gives false rather than an exception.
        assertFalse(ChannelApkPackageTools.checkApkSdkVersion4Egame(HostConfig.path("apks/none.apk")));
    }
}
