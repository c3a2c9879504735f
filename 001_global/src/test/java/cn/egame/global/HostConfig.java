/*
 * Builds one fake host configuration per test JVM in a static initializer. It makes a temp root
 * folder and points two system properties and every path setting at files under it. It then fills
 * a ConfigObject with the settings the code under test reads and stores it on a
 * DefaultGrailsApplication. Tests call install() in @BeforeClass so that ComponentManager returns
 * this application before any class that reads settings is first used.
 */
package cn.egame.global;

import cn.egame.global.core.ComponentManager;

import groovy.util.ConfigObject;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.codehaus.groovy.grails.commons.DefaultGrailsApplication;

/**
 * Plays the host for the tests: one GrailsApplication for the whole run, handed to
 * ComponentManager before any settings class loads, with every file under one temp folder.
 */
public final class HostConfig {

    /**
     * Same text as the fee_info_secret_key value set below, exposed so tests can derive the key
     * the fee encryption digests.
     */
    public static final String SECRET = "test-fee-secret";
    public static final String REVIEW = "http://127.0.0.1:8080/f/o";
    public static final File ROOT;
    public static final DefaultGrailsApplication APPLICATION = new DefaultGrailsApplication();

    static {
        try {
            ROOT = Files.createTempDirectory("global-test").toFile();
            // The shutdown hook removes the whole temp tree when the JVM exits; deleteQuietly
            // swallows any failure.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> FileUtils.deleteQuietly(ROOT)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("efs.write.address", path("efs"));
        System.setProperty("sms.outbox", path("sms-outbox.txt"));
        ConfigObject config = new ConfigObject();
        config.put("open_write_path", path("open"));
        config.put("open_review_path", REVIEW);
        config.put("auto_package_root", path("package"));
        // Unlike the other paths this one ends in a separator, so code that appends a bare file
        // name gets a proper path.
        config.put("zip_apk_temp_dir", path("zip") + File.separator);
        config.put("ftp_master_host", "127.0.0.1");
        config.put("ftp_slave_password", "slave-secret");
        config.put("reset_pwd_msg", "your password is {0}");
        config.put("send_mail_user", "sender@127.0.0.1");
        config.put("send_mail_password", "mail-secret");
        config.put("send_mail_send_host", "127.0.0.1");
        config.put("send_mail_msg_subject", "notice");
        config.put("send_mail_msg_signed", "open platform");
        config.put("fee_info_secret_key", SECRET);
        // Each name becomes a template_ key pointing at /templates/<name>.doc, which SettingsTest
        // reads back through DocumentTemplateUtil.
        for (String key : new String[] { "cp_hzsqb", "cp_zhbgb", "cp_dzbgb", "cp_lxrbgb", "cp_jsbgb", "cp_ysbyx",
                "cp_ddsrjs", "cp_dsfsrjs", "cp_wfsrjs", "cp_integral", "distributor_settlement",
                "distributor_excitation", "distributor_hzsqb", "distributor_zhbgb", "distributor_dzbgb",
                "distributor_lxrbgb", "distributor_jsbgb", "distributor_scgf" }) {
            config.put("template_" + key, "/templates/" + key + ".doc");
        }
        APPLICATION.setConfig(config);
    }

    private HostConfig() {
    }

    /** Hands the application to ComponentManager, as the host does at start-up. */
    public static void install() {
        ComponentManager.getInstance().setGrailsApplication(APPLICATION);
    }

    public static String path(String name) {
        return new File(ROOT, name).getPath();
    }
}
