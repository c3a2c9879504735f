/*
 * Tests FileUtil's zip, unzip and file helpers against files under HostConfig.path. The zips built
 * from EFS ids upload their content through EfsFileUtils first, then stream the zip into memory.
 * entries reads the zip back as a map from name to text. Each of these tests also checks that the
 * "zip" work folder ends up empty, so no temporary copies are left behind.
 */
package cn.egame.global.utils;

import static cn.egame.global.utils.EfsFileUtilsTest.bytes;
import static cn.egame.global.utils.EfsFileUtilsTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.egame.global.HostConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;

public class FileUtilTest {

    @BeforeClass
    public static void host() {
        HostConfig.install();
        // The work folder must exist, because File.list returns null for a missing folder and
        // zipDirIsEmpty would then fail.
        new File(HostConfig.path("zip")).mkdirs();
    }

    /** The file entries of a zip, name to text. */
    private static Map<String, String> entries(byte[] zip) throws Exception {
        Map<String, String> entries = new TreeMap<String, String>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                // Folder entries are skipped. IOUtils reads the current entry up to its end, not
                // the whole stream.
                if (!e.isDirectory()) {
                    entries.put(e.getName(), IOUtils.toString(in, "UTF-8"));
                }
            }
        }
        return entries;
    }

    private static boolean zipDirIsEmpty() {
        return new File(HostConfig.path("zip")).list().length == 0;
    }

    @Test
    public void zipApkFilesFromEfs() throws Exception {
        long first = EfsFileUtils.getInstance().uploadFile2efs(bytes("one"), 1, "one.apk");
        long second = EfsFileUtils.getInstance().uploadFile2efs(bytes("two"), 1, "two.apk");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each string joins id, file name, app name, channel and a number with '#'. As the
        // expected map shows, the entry is named number_app_channel.apk.
        FileUtil.zipApkFile(Arrays.asList(first + "#one.apk#Game#ChA#7", second + "#two.apk#Game#ChB#7"), out);
        Map<String, String> expected = new TreeMap<String, String>();
        expected.put("7_Game_ChA.apk", "one");
        expected.put("7_Game_ChB.apk", "two");
        assertEquals(expected, entries(out.toByteArray()));
        assertTrue(zipDirIsEmpty());
    }

    @Test
    public void zipOneApkFile() throws Exception {
        File apk = new File(HostConfig.path("single.apk"));
        Files.write(apk.toPath(), "single".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For a single file the entry name is the number and the app name joined by an underscore,
        // here "7_Game.apk".
        FileUtil.zipApkFile(apk.getPath(), "7", "Game", out);
        assertEquals(Collections.singletonMap("7_Game.apk", "single"), entries(out.toByteArray()));
        assertTrue(zipDirIsEmpty());
    }

    @Test
    public void zipAppImagesFromEfs() throws Exception {
        long icon = EfsFileUtils.getInstance().uploadFile2efs(bytes("icon"), 200, "icon.png");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Maps an app name to "kind#efsId" strings. The folder gets a numeric suffix that is not
        // fixed, so the test matches the name with a pattern.
        FileUtil.zipAppImage(Collections.singletonMap("Game", Collections.singletonList("small#" + icon)), out);
        Map<String, String> entries = entries(out.toByteArray());
        assertEquals(1, entries.size());
        String name = entries.keySet().iterator().next();
        assertTrue(name, name.matches("Game-\\d+/small\\.png"));
        assertEquals("icon", entries.get(name));
        assertTrue(zipDirIsEmpty());
    }

    @Test
    public void zipThenUnzipSkipsEntriesOutsideTheTarget() throws Exception {
        File folder = FileUtil.createDir(HostConfig.path("to-zip/sub"));
        Files.write(new File(folder, "a.txt").toPath(), "a".getBytes(StandardCharsets.UTF_8));
        // The test expects this copy of a.txt to land as b.txt in the root of to-zip, beside sub.
        FileUtil.getFileByFilePath(folder.getParent(), new File(folder, "a.txt").getPath(), "b");
        String zip = HostConfig.path("folder.zip");
        // Entry names are relative to to-zip, so unzipping gives sub/a.txt and b.txt under the
        // target.
        FileUtil.zip(zip, folder.getParent());
        File target = new File(HostConfig.path("unzipped"));
        FileUtil.unZipFile(zip, target.getPath());
        assertEquals("a", read(new File(target, "sub/a.txt")));
        assertEquals("a", read(new File(target, "b.txt")));

        String evil = HostConfig.path("evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(evil))) {
            // This entry's path leaves the target folder. unZipFile must skip it and still write
            // the following entry.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write('x');
            out.putNextEntry(new ZipEntry("inside.txt"));
            out.write('y');
        }
        File target2 = new File(HostConfig.path("unzipped2"));
        FileUtil.unZipFile(evil, target2.getPath());
        assertEquals("y", read(new File(target2, "inside.txt")));
        assertFalse(new File(HostConfig.path("escaped.txt")).exists());

        // a file stands where an entry's folder goes: the failure is thrown
        File target3 = FileUtil.createDir(HostConfig.path("unzipped3"));
        // A plain file named sub blocks the folder that sub/a.txt needs, so the unzip must throw
        // instead of going on silently.
        FileUtil.createFile(new File(target3, "sub").getPath());
        try {
            FileUtil.unZipFile(zip, target3.getPath());
            fail("sub/a.txt cannot be written");
        } catch (IOException expected) {
        }
    }

    @Test
    public void zipDownloadRemovesItsInputs() throws Exception {
        File folder = FileUtil.createDir(HostConfig.path("download-me"));
        File file = FileUtil.createFile(new File(folder, "c.txt").getPath());
        Files.write(file.toPath(), "c".getBytes(StandardCharsets.UTF_8));
        String zip = HostConfig.path("download.zip");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Streams the zip of the folder to out, then deletes both the folder and the zip file.
        FileUtil.zipDownloadByOutputStream(zip, folder.getPath(), out);
        assertEquals(Collections.singletonMap("c.txt", "c"), entries(out.toByteArray()));
        assertFalse(folder.exists());
        assertFalse(new File(zip).exists());
    }

    @Test
    public void fileAndDirHelpers() throws Exception {
        File dir = FileUtil.createDir(HostConfig.path("helpers/a/b"));
        assertTrue(dir.isDirectory());
        File file = FileUtil.createFile(new File(dir, "f.txt").getPath());
        assertTrue(file.isFile());
        // delFile gives false for a folder and for a file that is already gone. delDir removes the
        // whole tree and gives false once it is absent.
        assertFalse(FileUtil.delFile(dir.getPath()));
        assertTrue(FileUtil.delFile(file.getPath()));
        assertFalse(FileUtil.delFile(file.getPath()));
        assertTrue(FileUtil.delDir(new File(HostConfig.path("helpers"))));
        assertFalse(FileUtil.delDir(new File(HostConfig.path("helpers"))));
    }
}
