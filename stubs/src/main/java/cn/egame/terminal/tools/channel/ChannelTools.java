/*
 * Stand-in for the channel APK tool of the host platform, which no registry serves: it copies
 * every entry of the APK into a new file named <name>_<channel><ext> and adds one entry,
 * META-INF/channel, that holds the channel code.
 */
package cn.egame.terminal.tools.channel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ChannelTools {

    public static final String CHANNEL_ENTRY = "META-INF/channel";

    /** Writes the channel package beside the APK. */
    public static void createChannelApk(File apk, String channel) throws IOException {
        createChannelApk(apk, apk.getParent(), channel);
    }

    /** Writes the channel package into dir. */
    public static void createChannelApk(File apk, String dir, String channel) throws IOException {
        String name = apk.getName();
        int dot = name.lastIndexOf('.');
        String target = dot < 0 ? name + "_" + channel : name.substring(0, dot) + "_" + channel + name.substring(dot);
        byte[] buffer = new byte[8192];
        try (ZipFile source = new ZipFile(apk);
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(dir, target)))) {
            Enumeration<? extends ZipEntry> entries = source.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (CHANNEL_ENTRY.equals(entry.getName())) {
                    continue;
                }
                ZipEntry copy = new ZipEntry(entry);
                if (copy.getMethod() != ZipEntry.STORED) {
                    copy.setCompressedSize(-1);
                }
                out.putNextEntry(copy);
                try (InputStream in = source.getInputStream(entry)) {
                    for (int n; (n = in.read(buffer)) > 0;) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
            out.putNextEntry(new ZipEntry(CHANNEL_ENTRY));
            out.write(channel.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
    }
}
