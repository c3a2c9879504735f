/*
 * Starts an embedded Apache FtpServer once for the class on a free local port, with one user whose
 * home is a temp folder. It drives ApacheFTPServiceUtil through upload, listing, reading, moving,
 * downloading, page download and deletion, checking each effect directly in that home folder. One
 * test keeps a single util to check that its client stays logged in until ftpLogout. A wrong
 * password and the static picture-path helper are covered separately.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.egame.global.HostConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/** Runs against an embedded Apache FtpServer on 127.0.0.1, never against the address main names. */
public class ApacheFTPServiceUtilTest {

    private static FtpServer server;
    /**
     * Kept as text because getFtpServiceTools takes the port as a String.
     */
    private static String port;
    private static File home;

    @BeforeClass
    public static void startServer() throws Exception {
        HostConfig.install();
        home = new File(HostConfig.path("ftp-home"));
        home.mkdirs();
        // Binding port 0 lets the OS pick a free port, which is read and released before the
        // server binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = String.valueOf(socket.getLocalPort());
        }
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(Integer.parseInt(port));
        factory.addListener("default", listener.createListener());
        // A properties-based user manager with no file behind it holds the one test user in
        // memory.
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("tester");
        user.setPassword("secret");
        user.setHomeDirectory(home.getPath());
        // Without WritePermission the server refuses uploads, folder creation, moves and deletes.
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        users.save(user);
        factory.setUserManager(users);
        server = factory.createServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ApacheFTPServiceUtil ftp() {
        return ApacheFTPServiceUtil.getFtpServiceTools("127.0.0.1", port, "tester", "secret");
    }

    private static ByteArrayInputStream text(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void uploadListReadMoveDownloadDelete() throws Exception {
        // None of the nested target folders exist yet; the upload creates them.
        assertTrue(ftp().uploadFile2FtpByIOStream("/up/a/b", "x.txt", text("line1\nline2\n")));
        assertEquals("line1\nline2\n", read(new File(home, "up/a/b/x.txt")));
        // a name already there is reported as uploaded and left as it was
        assertTrue(ftp().uploadFile2FtpByIOStream("/up/a/b", "x.txt", text("other")));
        assertEquals("line1\nline2\n", read(new File(home, "up/a/b/x.txt")));
        // a relative target folder: the name already there is found in it too
        assertTrue(ftp().uploadFile2FtpByIOStream("rel/a", "r.txt", text("first")));
        assertTrue(ftp().uploadFile2FtpByIOStream("rel/a", "r.txt", text("second")));
        // Both the absolute and the relative case leave the first upload's content in place.
        assertEquals("first", read(new File(home, "rel/a/r.txt")));

        File local = new File(HostConfig.path("ftp-local.txt"));
        Files.write(local.toPath(), "from disk".getBytes(StandardCharsets.UTF_8));
        assertTrue(ftp().upload2FtpByFilePath("/up/c", "y.txt", local.getPath()));
        assertEquals("from disk", read(new File(home, "up/c/y.txt")));
        // Checks, on Linux, that the util closed its local input stream after the upload.
        assertFalse(isOpen(local));

        assertTrue(ftp().isExistsDirectory("/up/a/b"));
        assertFalse(ftp().isExistsDirectory("/nowhere"));
        // On /up with 1 the result is the folder names a and c; on /up/a/b with 0 it is the one
        // file name; a missing folder gives null. The order is not fixed, hence the sort.
        List<String> dirs = ftp().getFtpDirectoryAllFileList("/up", 1);
        Collections.sort(dirs);
        assertEquals(Arrays.asList("a", "c"), dirs);
        assertEquals(Collections.singletonList("x.txt"), ftp().getFtpDirectoryAllFileList("/up/a/b", 0));
        assertNull(ftp().getFtpDirectoryAllFileList("/nowhere", 0));
        List<FTPFile> files = ftp().getFtpDirectoryFileList("/up/c");
        assertEquals(1, files.size());
        assertEquals("y.txt", files.get(0).getName());
        assertEquals(Arrays.asList("line1", "line2"), ftp().readFtpFileContent4List("/up/a/b", "x.txt"));
        assertNull(ftp().readFtpFileContent4List("/nowhere", "x.txt"));
        // At this point /up holds only a and c; d is made by the move below.
        assertEquals(2, ftp().getFtpDirectoryAllFile("/up").length);

        // The move creates the missing target folder d and removes the source file.
        assertTrue(ftp().moveFtpFile("/up/a/b/x.txt", "/up/d/x.txt"));
        assertTrue(new File(home, "up/d/x.txt").isFile());
        assertFalse(new File(home, "up/a/b/x.txt").exists());

        File target = new File(HostConfig.path("ftp-down/one/x.txt"));
        // Both download methods create the missing local parent folders.
        assertTrue(ftp().downLoadFileToTargetFile("/up/d/x.txt", target.getPath()));
        assertEquals("line1\nline2\n", read(target));
        File target2 = new File(HostConfig.path("ftp-down/two/y.txt"));
        assertTrue(ftp().downloadFTPFileToTargetFile("/up/c/y.txt", target2.getPath(), "UTF-8"));
        assertEquals("from disk", read(target2));
        // A non-ASCII local folder name, written with the UTF-8 encoding argument.
        File chinese = new File(HostConfig.path("ftp-down/下载/y.txt"));
        assertTrue(ftp().downloadFTPFileToTargetFile("/up/c/y.txt", chinese.getPath(), "UTF-8"));
        assertEquals("from disk", read(chinese));
        File bare = new File("ftp-bare-y.txt"); // no "/": the working folder
        try {
            assertTrue(ftp().downloadFTPFileToTargetFile("/up/c/y.txt", bare.getPath(), "UTF-8"));
            assertEquals("from disk", read(bare));
        } finally {
            // Removed in finally because it lands outside the temp tree HostConfig deletes.
            FileUtils.deleteQuietly(bare);
        }

        MockHttpServletRequest request = new MockHttpServletRequest();
        // With this Firefox user agent the file name appears in Content-Disposition as it is, and
        // the body holds the file's bytes.
        request.addHeader("User-Agent", "Mozilla/5.0 Firefox/100.0");
        MockHttpServletResponse response = new MockHttpServletResponse();
        assertTrue(ftp().downLoadFile4Page(request, response, "/up/c/y.txt"));
        assertEquals("attachment;filename=y.txt", response.getHeader("Content-Disposition"));
        assertArrayEquals("from disk".getBytes(StandardCharsets.UTF_8), response.getContentAsByteArray());

        assertTrue(ftp().deleteFileByName("/up/c/y.txt"));
        assertFalse(new File(home, "up/c/y.txt").exists());
        // A second delete of the same file reports false.
        assertFalse(ftp().deleteFileByName("/up/c/y.txt"));
        // /up/c is empty once y.txt is gone, so it can be removed; /up/d still holds x.txt, and
        // its delete reports false.
        assertTrue(ftp().deleteDirectoryByName("/up/c"));
        assertFalse(new File(home, "up/c").exists());
        assertFalse(ftp().deleteDirectoryByName("/up/d"));
    }

    @Test
    public void clientStaysLoggedInUntilLogout() throws Exception {
        new File(home, "kept").mkdirs();
        ApacheFTPServiceUtil ftp = ftp();
        // getFtpClient logs in and changes to the folder, leaving the connection open for the
        // caller.
        FTPClient client = ftp.getFtpClient("/kept");
        assertNotNull(client);
        assertEquals("/kept", client.printWorkingDirectory());
        ftp.ftpLogout();
        // ftpLogout disconnects the client it handed out.
        assertFalse(client.isConnected());
        // A folder that does not exist gives null instead of a client.
        assertNull(ftp().getFtpClient("/nowhere"));

        // the server has closed the connection: logout fails, the socket is closed all the same
        client = ftp.getFtpClient("/kept");
        client.quit();
        try {
            ftp.ftpLogout();
            fail("logout on a closed connection");
        } catch (IOException expected) {
        }
        assertFalse(client.isConnected());
    }

    /** Whether this process holds the file open (Linux). */
    private static boolean isOpen(File file) throws Exception {
        // Each entry of /proc/self/fd is a symbolic link to what that descriptor has open. A link
        // that vanishes or cannot be read counts as no match. try-with-resources closes the
        // directory listing.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(file.toPath().toAbsolutePath());
                } catch (IOException e) {
                    return false;
                }
            });
        }
    }

    @Test
    public void wrongPasswordDoesNothing() throws Exception {
        // Login fails with this password: the upload returns false and creates nothing, and even a
        // folder that exists is reported missing.
        ApacheFTPServiceUtil ftp = ApacheFTPServiceUtil.getFtpServiceTools("127.0.0.1", port, "tester", "wrong");
        assertFalse(ftp.uploadFile2FtpByIOStream("/denied", "z.txt", text("z")));
        assertFalse(new File(home, "denied").exists());
        new File(home, "there").mkdirs();
        assertFalse(ftp.isExistsDirectory("/there"));
    }

    @Test
    public void viewPicPaths() {
        // Without a type the name goes under mat; type 105 gives the tmp/open/img folder; an empty
        // name gives null.
        assertEquals(HostConfig.REVIEW + "/mat/p/a.png", ApacheFTPServiceUtil.getVeiwPicPath("p/a.png"));
        assertEquals(HostConfig.REVIEW + "/tmp/open/img/a.png", ApacheFTPServiceUtil.getVeiwPicPath("a.png", 105));
        assertNull(ApacheFTPServiceUtil.getVeiwPicPath(""));
    }
}
