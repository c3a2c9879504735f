/*
 * Tests splitting a '#'-separated approval remark into a fixed four-slot array, and ApkParseThread
 * taking the package name, version name and version code from a process's output.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertArrayEquals;

import cn.egame.global.core.ApkParseThread;

import org.junit.Test;

/** The approval remark and APK info read from aapt's output. */
public class SmallJobsTest {

    @Test
    public void approvalRemark() {
        assertArrayEquals(new String[] { "2", "ok", "admin", "2026-12-12" },
                OpenAprovalStatusUtils.getApprovalInfo("2#ok#admin#2026-12-12"));
        // With fewer than four fields, the slots that are left stay null.
        assertArrayEquals(new String[] { "a", "b", null, null }, OpenAprovalStatusUtils.getApprovalInfo("a#b"));
        assertArrayEquals(new String[] { "plain", null, null, null }, OpenAprovalStatusUtils.getApprovalInfo("plain"));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void approvalRemarkWithFiveFields() {
        // The result has room for exactly four fields, so a fifth overflows the array.
        OpenAprovalStatusUtils.getApprovalInfo("1#2#3#4#5");
    }

    @Test
    public void apkInfoFromAaptOutput() throws Exception {
        // The shell prints lines shaped like aapt's output. Only the package line carries the
        // name, versionName and versionCode values that the thread reads.
        Process process = new ProcessBuilder("sh", "-c", "echo 'sdkVersion:8'; "
                + "echo \"package: name='com.egame.demo' versionCode='12' versionName='1.2.0' platformBuildVersionName='4.4.2-1456859'\"; echo 'launchable'")
                .start();
        String[] info = new String[3];
        ApkParseThread thread = new ApkParseThread(process, info);
        thread.start();
        thread.join(10000);
        // The slots hold name, version name and version code, in that order, not the order in
        // which they appear on the line.
        assertArrayEquals(new String[] { "com.egame.demo", "1.2.0", "12" }, info);

        Process nothing = new ProcessBuilder("sh", "-c", "echo 'no package line'").start();
        String[] empty = new String[3];
        ApkParseThread quiet = new ApkParseThread(nothing, empty);
        quiet.start();
        quiet.join(10000);
        // Output without a package line leaves every slot null.
        assertArrayEquals(new String[3], empty);
    }
}
