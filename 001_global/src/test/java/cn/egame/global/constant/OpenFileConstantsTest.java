/*
 * Checks how OpenFileConstants builds short paths, local write paths and review URLs from a file
 * type and a name, using the paths HostConfig sets up; 999 serves as a type code with no folder of
 * its own.
 */
package cn.egame.global.constant;

import static org.junit.Assert.assertEquals;

import cn.egame.global.HostConfig;
import cn.egame.global.constant.OpenFileConstants.FileType;

import org.junit.BeforeClass;
import org.junit.Test;

public class OpenFileConstantsTest {

    /**
     * The open_write_path value from HostConfig, which every expected write path starts with.
     */
    private static final String OPEN = HostConfig.path("open");

    @BeforeClass
    public static void host() {
        HostConfig.install();
    }

    @Test
    public void shortPathsByType() {
        assertEquals("mat", OpenFileConstants.getShortPath(FileType.MAT));
        assertEquals("tmp/cmgc/pkg", OpenFileConstants.getShortPath(FileType.CM_PKG));
        // An unknown type maps to "/", and a name under it is joined without adding another
        // separator.
        assertEquals("/", OpenFileConstants.getShortPath(999));
        assertEquals("mat/a.apk", OpenFileConstants.getShortPath("a.apk", FileType.MAT));
        assertEquals("/a.apk", OpenFileConstants.getShortPath("a.apk", 999));
    }

    @Test
    public void writePathsHaveOneSeparator() {
        assertEquals(OPEN + "/tmp/open/x.apk", OpenFileConstants.getAllWritePath("x.apk", FileType.OPE_TEMP));
        // A leading slash on the name is dropped, so both calls give a single separator. With the
        // unknown type the "/" short path is still followed by one, giving a double slash.
        assertEquals(OPEN + "/tmp/open/x.apk", OpenFileConstants.getAllWritePath("/x.apk", FileType.OPE_TEMP));
        assertEquals(OPEN + "//x.apk", OpenFileConstants.getAllWritePath("x.apk", 999));
    }

    @Test
    public void httpUrls() {
        String review = HostConfig.REVIEW;
        assertEquals(review + "/mat/a/b.png", OpenFileConstants.getFileHttpUrl("a/b.png", FileType.MAT));
        assertEquals(review + "/mat/a/b.png", OpenFileConstants.getFileHttpUrl("/a/b.png", FileType.MAT));
        assertEquals(review + "/a.png", OpenFileConstants.getFileHttpUrl("a.png", 999));
        // Backslashes in the name become slashes, and a doubled slash in the name is collapsed, as
        // the next case shows.
        assertEquals(review + "/tmp/open/img/a/b.png",
                OpenFileConstants.getFileHttpUrl("a\\b.png", FileType.OPEN_TEMP_IMG));
        assertEquals(review + "/mat/a/b.png", OpenFileConstants.getFileHttpUrl("a//b.png", FileType.MAT));
        assertEquals(review + "/mat/a.png", OpenFileConstants.getFileHttpUrlByShortPath("a.png"));
        assertEquals(review + "/x/a.png", OpenFileConstants.getOpenAllFileHrl("x/a.png"));
    }

    @Test
    public void mainPrintsTheSampleUrl() {
        // System.out is swapped for a buffer and restored in finally, so a failing main cannot
        // leave later tests printing into it. The exact match below also shows that main prints
        // without a trailing newline.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream old = System.out;
        System.setOut(new java.io.PrintStream(out));
        try {
            OpenFileConstants.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        assertEquals("FileHttpUrl==" + HostConfig.REVIEW
                + "/tmp/open/testsystem/data/cdn1/f/o/tmp/open/testsystem/1435636281751/GameDemo_20009.apk",
                out.toString());
    }
}
