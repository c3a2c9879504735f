/*
 * Tests OpenFileSystemUtil, whose files land under HostConfig.path("open"). The FileType picks the
 * subfolder: OPEN_TEMP_FILE writes under tmp/open/file and MAT writes under mat. Writes return the
 * short path or a success flag, copies out report whether the source existed, and URLs are built
 * on HostConfig.REVIEW.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.egame.global.HostConfig;
import cn.egame.global.constant.OpenFileConstants.FileType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class OpenFileSystemUtilTest {

    @BeforeClass
    public static void host() {
        HostConfig.install();
    }

    private static ByteArrayInputStream text(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writeThenCopyOut() throws Exception {
        OpenFileSystemUtil store = OpenFileSystemUtil.getInstance();
        // The short path given back is relative to the open root. Writing the same name a second
        // time replaces the content.
        assertEquals("tmp/open/file/d1/a.txt", store.writeToFile("d1/a.txt", text("first"), FileType.OPEN_TEMP_FILE));
        assertEquals("first", read(HostConfig.path("open/tmp/open/file/d1/a.txt")));
        assertEquals("tmp/open/file/d1/a.txt", store.writeToFile("d1/a.txt", text("again"), FileType.OPEN_TEMP_FILE));
        assertEquals("again", read(HostConfig.path("open/tmp/open/file/d1/a.txt")));

        // This overload stores under MAT and reports success as a boolean.
        assertTrue(store.writeToFile("d2/b.txt", text("mat file")));
        assertEquals("mat file", read(HostConfig.path("open/mat/d2/b.txt")));

        String target = HostConfig.path("copies/new/b.txt");
        // Creates the missing copies/new folder for the target. A source that does not exist gives
        // false.
        assertTrue(store.downloadFileToTargetFile("d2/b.txt", FileType.MAT, target));
        assertEquals("mat file", read(target));
        assertFalse(store.downloadFileToTargetFile("d2/none.txt", FileType.MAT, HostConfig.path("copies/none.txt")));
    }

    @Test
    public void writeFailureGivesFalse() throws Exception {
        new File(HostConfig.path("open/mat")).mkdirs();
        // A file named blocker stands where a folder is needed, so the write reports false instead
        // of throwing.
        new File(HostConfig.path("open/mat/blocker")).createNewFile();
        assertFalse(OpenFileSystemUtil.getInstance().writeToFile("blocker/c.txt", text("x")));
    }

    @Test
    public void httpUrls() {
        assertEquals(HostConfig.REVIEW + "/tmp/open/img/i.png", OpenFileSystemUtil.getFileHttpUrl("i.png", FileType.OPEN_TEMP_IMG));
        assertEquals(HostConfig.REVIEW + "/mat/i.png", OpenFileSystemUtil.getFileHttpUrlByShortPath("i.png"));
        // An empty short path gives null, not the bare base URL.
        assertNull(OpenFileSystemUtil.getFileHttpUrlByShortPath(""));
    }
}
