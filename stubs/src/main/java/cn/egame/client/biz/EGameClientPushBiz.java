/*
 * Stand-in for the SMS push client of the host platform, which no registry serves: it logs each
 * message and appends the phone and the text, tab-separated, as one line to an outbox file named
 * by the system property "sms.outbox" (default: sms-outbox.txt in the temp folder).
 */
package cn.egame.client.biz;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.rmi.RemoteException;
import java.util.logging.Logger;

public class EGameClientPushBiz {

    private static final Logger LOGGER = Logger.getLogger(EGameClientPushBiz.class.getName());
    private static final EGameClientPushBiz INSTANCE = new EGameClientPushBiz();

    public static EGameClientPushBiz getInstance() {
        return INSTANCE;
    }

    public synchronized void sendShortMessage(int callerId, long userId, String phone, String text)
            throws RemoteException {
        LOGGER.info("SMS to " + phone + ": " + text);
        String outbox = System.getProperty("sms.outbox",
                Paths.get(System.getProperty("java.io.tmpdir"), "sms-outbox.txt").toString());
        try (Writer writer = Files.newBufferedWriter(Paths.get(outbox), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
            writer.write(phone + "\t" + text + "\n");
        } catch (IOException e) {
            throw new RemoteException("SMS outbox not writable", e);
        }
    }
}
