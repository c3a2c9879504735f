/*
 * Runs the full pay-on-behalf channel build on disk. It makes a keystore and a signed source apk
 * with the JDK's keytool and jarsigner at the paths AndGamePackageUtils expects, then drops in a
 * fee zip and calls packageChannelApkWithAndGame. It checks that the result is signed and carries
 * the new Charge.xml and ConsumeCodeInfo.xml, with the other entries unchanged. It also checks
 * that the intermediate files are gone while the source apk stays.
 */
package cn.egame.global.utils;

import static cn.egame.global.utils.ChannelApkPackageToolsTest.apk;
import static cn.egame.global.utils.ChannelApkPackageToolsTest.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.egame.global.HostConfig;
import cn.egame.global.utils.AndGamePackageUtils.ApkFiles;
import cn.egame.global.utils.AndGamePackageUtils.FeeFiles;

import java.io.File;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/** The pay-on-behalf channel package, signed with the JDK's jarsigner under the code's password and alias. */
public class AndGamePackageTest {

    /**
     * The package root: open_write_path from HostConfig plus the tmp/cmgc/pkg short path.
     */
    private static final String BASE = HostConfig.path("open") + "/tmp/cmgc/pkg";

    @BeforeClass
    public static void host() {
        HostConfig.install();
    }

    private static String run(String... command) throws Exception {
        // Error output is merged, and all output is read before waitFor so a full pipe cannot
        // stall the child. A non-zero exit fails the test with that output as the message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out;
        try (InputStream in = process.getInputStream()) {
            out = IOUtils.toString(in);
        }
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    @Test
    public void rebuildsWithNewFeeFilesAndSigns() throws Exception {
        String keystore = AndGamePackageUtils.getEgameSignFilePath();
        assertEquals(BASE + "/egame_channel.keystore", keystore);
        // keytool does not create missing folders, hence the mkdirs first.
        new File(keystore).getParentFile().mkdirs();
        run("keytool", "-genkeypair", "-keystore", keystore, "-storepass", "KEYSTORE_PASSWORD", "-keypass",
                "KEYSTORE_PASSWORD", "-alias", "egame_channel.keystore", "-keyalg", "RSA", "-dname", "CN=test");

        String orig = AndGamePackageUtils.getUsedApkFilePath("5", "C1", "F1", ApkFiles.sdkApk);
        assertEquals(BASE + "/5/5_orig.apk", orig);
        String unsigned = HostConfig.path("apks/unsigned.apk");
        // The unsigned apk holds old fee files under assets plus two entries the build must carry
        // over untouched.
        apk(unsigned, "classes.dex", "dex", "assets/Charge.xml", "old charge", "assets/ConsumeCodeInfo.xml",
                "old codes", "res/a.txt", "a");
        new File(orig).getParentFile().mkdirs();
        run("jarsigner", "-keystore", keystore, "-storepass", "KEYSTORE_PASSWORD", "-signedjar", orig, unsigned,
                "egame_channel.keystore");
        String feeZip = AndGamePackageUtils.getUsedFeeFilePath("5", "C1", FeeFiles.feeZipFile);
        assertEquals(BASE + "/5/C1/cmgc_fee.zip", feeZip);
        // The fee zip keeps its files at the top level; the build is expected to place them under
        // assets/.
        apk(feeZip, "Charge.xml", "new charge", "ConsumeCodeInfo.xml", "new codes");

        String signed = ChannelApkPackageTools.packageChannelApkWithAndGame("5", "C1", "F1");

        assertEquals(BASE + "/5/C1/F1/5_C1_F1_sign.apk", signed);
        assertTrue(run("jarsigner", "-verify", signed).contains("jar verified"));
        assertEquals("new charge", entry(signed, "assets/Charge.xml"));
        assertEquals("new codes", entry(signed, "assets/ConsumeCodeInfo.xml"));
        assertEquals("dex", entry(signed, "classes.dex"));
        assertEquals("a", entry(signed, "res/a.txt"));
        // The fee files unpacked into the C1 folder and the tmp and pack apks are expected to be
        // removed once the build ends.
        assertFalse(new File(BASE + "/5/C1/Charge.xml").exists());
        assertFalse(new File(BASE + "/5/C1/ConsumeCodeInfo.xml").exists());
        assertFalse(new File(AndGamePackageUtils.getUsedApkFilePath("5", "C1", "F1", ApkFiles.tmpApk)).exists());
        assertFalse(new File(AndGamePackageUtils.getUsedApkFilePath("5", "C1", "F1", ApkFiles.packApk)).exists());
        assertTrue(new File(orig).exists());
    }

    @Test
    public void pathsAndSigningFailure() throws Exception {
        // An empty or null file type gives null rather than a path.
        assertNull(AndGamePackageUtils.getUsedApkFilePath("5", "C1", "F1", ""));
        assertNull(AndGamePackageUtils.getUsedFeeFilePath("5", "C1", null));
        assertEquals(BASE + "/5/C1/F1/5_C1_F1_tmp.apk", AndGamePackageUtils.getUsedApkFilePath("5", "C1", "F1", ApkFiles.tmpApk));

        String unsigned = apk(HostConfig.path("apks/plain.apk"), "a", "a").getPath();
        String out = HostConfig.path("signed/out.apk");
        try {
            // Signing with a keystore that does not exist throws IOException after the output
            // folder has been made, and leaves no output file.
            ChannelApkPackageTools.signatureApk(unsigned, out, HostConfig.path("no-such.keystore"));
            fail("no keystore, no signed package");
        } catch (java.io.IOException expected) {
            assertTrue(new File(out).getParentFile().isDirectory());
            assertFalse(new File(out).exists());
        }
    }
}
