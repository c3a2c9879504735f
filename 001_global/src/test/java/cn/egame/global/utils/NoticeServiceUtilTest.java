/*
 * Tests NoticeServiceUtil's SMS and mail sending. SMS sends are checked by reading the file named
 * by the sms.outbox system property, where each line is the number, a tab and the text. Mail goes
 * to a GreenMail SMTP server that is started once for the class and stopped after it. The last
 * test sends both kinds through listeners on a Spring context.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.egame.global.HostConfig;
import cn.egame.global.event.EmailNotifyEvent;
import cn.egame.global.event.SmsNotifyEvent;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.support.StaticApplicationContext;

/**
 * SMS through the push stand-in in stubs/, whose outbox is read back; mail to GreenMail on
 * 127.0.0.1. sendEmailNotice names no port, so GreenMail listens on SMTP's own port 25.
 */
public class NoticeServiceUtilTest {

    private static GreenMail mail;

    @BeforeClass
    public static void start() {
        HostConfig.install();
        mail = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
        // The test expects the sender and From address to be this account.
        mail.setUser("sender@127.0.0.1", "sender@127.0.0.1", "mail-secret");
        mail.start();
    }

    @AfterClass
    public static void stop() {
        mail.stop();
    }

    private static List<String> outbox() throws Exception {
        // Lines build up across tests, so the checks use contains instead of exact positions.
        return Files.readAllLines(new File(System.getProperty("sms.outbox")).toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void smsReachesTheOutbox() throws Exception {
        NoticeServiceUtil.getInstance().sendSmNotice("13800000001", "code 1234");
        NoticeServiceUtil.getInstance().sendSmsMsg("13800000002", "code 5678");
        List<String> lines = outbox();
        assertTrue(lines.contains("13800000001\tcode 1234"));
        assertTrue(lines.contains("13800000002\tcode 5678"));
    }

    @Test
    public void textAndHtmlMail() throws Exception {
        // The last argument selects the format: 1 gives a plain text body and 2 gives a multipart
        // message with an HTML part.
        NoticeServiceUtil.getInstance().sendEmailNotice("one@127.0.0.1", "plain body", 1);
        NoticeServiceUtil.getInstance().sendEmailNotice("two@127.0.0.1", "<b>html body</b>", 2);
        assertTrue(mail.waitForIncomingEmail(10000, 2));
        MimeMessage[] received = mail.getReceivedMessages();
        // The order in which the two messages arrive is not fixed, so they are told apart by
        // recipient.
        MimeMessage text = received[0].getAllRecipients()[0].toString().startsWith("one") ? received[0] : received[1];
        MimeMessage html = text == received[0] ? received[1] : received[0];
        assertEquals("notice", text.getSubject());
        assertEquals("open platform", ((InternetAddress) text.getFrom()[0]).getPersonal());
        assertEquals("sender@127.0.0.1", ((InternetAddress) text.getFrom()[0]).getAddress());
        assertEquals("plain body", GreenMailUtil.getBody(text).trim());
        MimeMultipart parts = (MimeMultipart) html.getContent();
        // The HTML body is the first part of the multipart message.
        assertTrue(parts.getBodyPart(0).getContentType().startsWith("text/html"));
        assertEquals("<b>html body</b>", parts.getBodyPart(0).getContent());
    }

    @Test
    public void notifyEventsPublishedThroughSpring() throws Exception {
        StaticApplicationContext context = new StaticApplicationContext();
        // Each event's source is a String[] of recipient and text. Checked exceptions are wrapped
        // because onApplicationEvent cannot throw them.
        context.addApplicationListener(new ApplicationListener<ApplicationEvent>() {
            public void onApplicationEvent(ApplicationEvent event) {
                try {
                    if (event instanceof SmsNotifyEvent) {
                        String[] sms = (String[]) event.getSource();
                        NoticeServiceUtil.getInstance().sendSmsMsg(sms[0], sms[1]);
                    } else if (event instanceof EmailNotifyEvent) {
                        String[] email = (String[]) event.getSource();
                        NoticeServiceUtil.getInstance().sendEmailNotice(email[0], email[1], 1);
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        // The context must be refreshed before it can publish events to its listeners.
        context.refresh();
        // Earlier tests may already have delivered mail, so the wait below looks for one more
        // message than this count.
        int before = mail.getReceivedMessages().length;
        context.publishEvent(new SmsNotifyEvent(new String[] { "13800000003", "by event" }));
        context.publishEvent(new EmailNotifyEvent(new String[] { "three@127.0.0.1", "mail by event" }));
        context.close();
        // The listener runs in the publishing thread under Spring's default multicaster, so the
        // SMS line is already written here.
        assertTrue(outbox().contains("13800000003\tby event"));
        assertTrue(mail.waitForIncomingEmail(10000, before + 1));
    }
}
