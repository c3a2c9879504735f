/*
 * Tests that FeeInfoWriteToFileUtil writes one fixed FeeInfo in three binary layouts, and that it
 * downloads a fee XML over HTTP. Each test writes through the shared UTIL to a path under
 * HostConfig. It then reads the file back with DataInputStream in exactly the written order and
 * ends by checking that no byte is left. The two encrypted layouts are first unwrapped by decrypt,
 * which checks an HMAC-SHA256 sign and then AES-CBC decrypts with the two halves of the SHA-256
 * digest of HostConfig.SECRET.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import cn.egame.global.HostConfig;
import cn.egame.global.bean.FeeInfo;
import cn.egame.global.bean.FeePoint;
import cn.egame.global.core.ComponentManager;

import com.sun.net.httpserver.HttpServer;

import groovy.util.ConfigObject;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.groovy.grails.commons.DefaultGrailsApplication;
import org.junit.BeforeClass;
import org.junit.Test;

public class FeeInfoWriteToFileUtilTest {

    /**
     * Obtained once for the whole class. The no-key test swaps the application held by
     * ComponentManager, so it must restore the host config before the other tests use this
     * instance again.
     */
    private static final FeeInfoWriteToFileUtil UTIL = FeeInfoWriteToFileUtil.getInstantce();

    @BeforeClass
    public static void host() {
        // Runs before any test, because the tests rely on it for HostConfig.path and for the
        // secret that decrypt derives its keys from.
        HostConfig.install();
    }

    /**
     * Every point gets repeat set to true, so each layout's boolean for a point reads back true.
     */
    private static FeePoint point(long flag, int money, String code, String name, String payCode, int chargeType) {
        FeePoint point = new FeePoint();
        point.setFeeFlag(flag);
        point.setFeeMoney(money);
        point.setToolsCode(code);
        point.setToolsName(name);
        point.setRepeat(true);
        point.setToolsPayCode(payCode);
        point.setChargeType(chargeType);
        return point;
    }

    private static FeeInfo feeInfo() {
        FeeInfo info = new FeeInfo();
        info.setAppKey("key1");
        info.setAppId(12345L);
        info.setAppName("Game");
        info.setCpCode("C01007");
        info.setServiceCode("S1");
        // The second point has a null pay code, which each layout reads back as an empty string.
        // Charge types 3 and 4 are read back only by the TV layout.
        info.setFeePoints(Arrays.asList(point(1L, 200, "T1", "Coins", "P1", 3), point(2L, 600, "T2", "Gems", null, 4)));
        // The order matters: every layout writes the count 2, then "80010005" and "41000001" in
        // this order.
        info.setChannelIds(new String[] { "80010005", "41000001" });
        info.setCpName("Studio");
        // Two names, so the layouts can be told apart: the plain one writes only "com.game", while
        // the others write the count and both names.
        info.setAppPackageName(Arrays.asList("com.game", "com.game.hd"));
        info.setAppClass(11);
        info.setAppMd5Key("md5");
        info.setOutFeeFlag(1);
        info.setOrderAppFlag(1);
        info.setOrderAppId(99L);
        info.setOrderAppName("Other");
        info.setOrderAppPrice(100);
        info.setOrderAppToolsAliasName("alias");
        info.setCustomFlag(7);
        info.setOutPutFlag(2);
        info.setFeePlayVersion(3);
        return info;
    }

    /** Checks the sign and decrypts the file with the configured key. */
    private static DataInputStream decrypt(String path) throws Exception {
        // The 32-byte digest is split in two: bytes 0 to 15 are the AES key and bytes 16 to 31 are
        // the HMAC key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(HostConfig.SECRET.getBytes(StandardCharsets.UTF_8));
        byte[] data;
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            // The file is an int length, then that many bytes (IV followed by ciphertext), then
            // the sign as writeUTF, then end of file.
            data = new byte[in.readInt()];
            in.readFully(data);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Arrays.copyOfRange(digest, 16, 32), "HmacSHA256"));
            StringBuilder sign = new StringBuilder();
            // The sign is lowercase hex with two characters per byte, so the 32-byte MAC gives a
            // 64-character string.
            for (byte b : mac.doFinal(data)) {
                sign.append(String.format("%02x", b));
            }
            assertEquals(sign.toString(), in.readUTF());
            assertEquals(-1, in.read());
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is the first 16 bytes of the signed block, and the ciphertext is the rest of that
        // block.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
        return new DataInputStream(new ByteArrayInputStream(cipher.doFinal(Arrays.copyOfRange(data, 16, data.length))));
    }

    /** The service code, both fee points, the channels and the CP name, as the first two layouts write them. */
    private static void assertPointsChannelsAndCp(DataInputStream in) throws Exception {
        assertEquals("S1", in.readUTF());
        assertEquals(2, in.readInt());
        assertEquals(1L, in.readLong());
        assertEquals(200, in.readInt());
        assertEquals("T1", in.readUTF());
        assertEquals("Coins", in.readUTF());
        assertEquals(true, in.readBoolean());
        assertEquals("P1", in.readUTF());
        assertEquals(2L, in.readLong());
        assertEquals(600, in.readInt());
        assertEquals("T2", in.readUTF());
        assertEquals("Gems", in.readUTF());
        assertEquals(true, in.readBoolean());
        // the point without a pay code still carries the field, empty
        assertEquals("", in.readUTF());
        // The channel count comes before the ids.
        assertEquals(2, in.readInt());
        assertEquals("80010005", in.readUTF());
        assertEquals("41000001", in.readUTF());
        assertEquals("Studio", in.readUTF());
    }

    @Test
    public void plainFile() throws Exception {
        String path = HostConfig.path("fee-plain.dat");
        UTIL.writeToFile(feeInfo(), path);
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            assertEquals("key1", in.readUTF());
            assertEquals(12345L, in.readLong());
            assertEquals("Game", in.readUTF());
            assertEquals("C01007", in.readUTF());
            assertPointsChannelsAndCp(in);
            assertEquals("com.game", in.readUTF());
            assertEquals(11, in.readInt());
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void encryptedFile() throws Exception {
        String path = HostConfig.path("fee-encrypted.dat");
        UTIL.writeToFile4encrypt(feeInfo(), path);
        DataInputStream in = decrypt(path);
        assertEquals(12345L, in.readLong());
        assertEquals("Game", in.readUTF());
        assertEquals("C01007", in.readUTF());
        assertPointsChannelsAndCp(in);
        assertEquals(2, in.readInt());
        assertEquals("com.game", in.readUTF());
        assertEquals("com.game.hd", in.readUTF());
        assertEquals(11, in.readInt());
        assertEquals("md5", in.readUTF());
        assertEquals(1, in.readInt());
        assertEquals(1, in.readInt());
        assertEquals(99L, in.readLong());
        assertEquals("Other", in.readUTF());
        assertEquals(100, in.readInt());
        assertEquals("alias", in.readUTF());
        assertEquals(7, in.readInt());
        assertEquals(-1, in.read());
    }

    @Test
    public void encryptedTvFile() throws Exception {
        String path = HostConfig.path("fee-tv.dat");
        UTIL.writeToTvFile4encrypt(feeInfo(), path);
        DataInputStream in = decrypt(path);
        assertEquals(12345, in.readInt());
        assertEquals("Game", in.readUTF());
        assertEquals("C01007", in.readUTF());
        assertEquals("S1", in.readUTF());
        assertEquals(11, in.readInt());
        assertEquals(2, in.readInt());
        assertEquals(1L, in.readLong());
        assertEquals(200, in.readInt());
        assertEquals("Coins", in.readUTF());
        assertEquals("T1", in.readUTF());
        assertEquals("P1", in.readUTF());
        assertEquals(3, in.readInt());
        assertEquals(2L, in.readLong());
        assertEquals(600, in.readInt());
        assertEquals("Gems", in.readUTF());
        assertEquals("T2", in.readUTF());
        assertEquals("", in.readUTF());
        assertEquals(4, in.readInt());
        assertEquals(2, in.readInt());
        assertEquals("com.game", in.readUTF());
        assertEquals("com.game.hd", in.readUTF());
        assertEquals(2, in.readInt());
        assertEquals(3, in.readInt());
        assertEquals(2, in.readInt());
        assertEquals("80010005", in.readUTF());
        assertEquals("41000001", in.readUTF());
        assertEquals(-1, in.read());
    }

    @Test
    public void noKeyConfiguredThrowsAndKeepsTheFile() throws Exception {
        // An empty ConfigObject means no key can be found, so the encrypting writer must throw
        // IllegalStateException.
        DefaultGrailsApplication noKey = new DefaultGrailsApplication();
        noKey.setConfig(new ConfigObject());
        ComponentManager.getInstance().setGrailsApplication(noKey);
        String path = HostConfig.path("fee-nokey.dat");
        // The earlier content must survive the failed write, which shows the writer fails before
        // it opens or truncates the target.
        Files.write(new File(path).toPath(), "earlier".getBytes(StandardCharsets.UTF_8));
        try {
            UTIL.writeToFile4encrypt(feeInfo(), path);
            fail("no key, no file");
        } catch (IllegalStateException expected) {
            assertEquals("earlier", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        } finally {
            // Reinstalls the host config even when the assertions fail, so later tests again find
            // the key.
            HostConfig.install();
        }
    }

    @Test
    public void downloadFeeFile() throws Exception {
        byte[] served = "<Charge>fee</Charge>".getBytes(StandardCharsets.UTF_8);
        // A local HTTP server returns these fixed bytes for the download.
        HttpServer server = AppXMLUtilTest.serve(served, new byte[1][]);
        String path = HostConfig.path("fee-mm.xml");
        try {
            UTIL.writeFeeFile4MM("http://127.0.0.1:" + server.getAddress().getPort() + "/fee.xml", path);
        } finally {
            // Stopped in finally so the port is released even if the download throws. The second
            // download relies on nothing listening any more.
            server.stop(0);
        }
        assertEquals("<Charge>fee</Charge>", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        String missing = HostConfig.path("fee-mm-missing.xml");
        try {
            UTIL.writeFeeFile4MM("http://127.0.0.1:" + server.getAddress().getPort() + "/fee.xml", missing);
            fail("nothing listens any more");
        } catch (java.io.IOException expected) {
            // A failed download must not leave an empty or partial file behind.
            assertFalse(new File(missing).exists());
        }
    }
}
