/*
 * Checks three things against the host's flat config that HostConfig installs: the settings
 * classes take their values from it, a key absent from it reads as empty text, and
 * OpenFileConstants falls back to built-in defaults when the config is empty.
 */
package cn.egame.global.constant;

import static org.junit.Assert.assertEquals;

import cn.egame.global.HostConfig;
import cn.egame.global.core.ComponentManager;
import cn.egame.global.utils.DocumentTemplateUtil;

import groovy.util.ConfigObject;

import org.codehaus.groovy.grails.commons.DefaultGrailsApplication;
import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsTest {

    @BeforeClass
    public static void host() {
        HostConfig.install();
    }

    @Test
    public void constantsReadTheHostsFlatConfig() {
        // Static fields read from the host config, which is why install() runs in @BeforeClass
        // before any of these classes is first touched.
        assertEquals("127.0.0.1", FtpServiceConstants.FTP_MASTER_HOST);
        assertEquals("slave-secret", FtpServiceConstants.FTP_SLAVE_PASWORD);
        assertEquals(HostConfig.path("open"), FtpServiceConstants.OPEN_WRITE_PATH);
        assertEquals(HostConfig.path("package"), ApkPackagePathConstants.AUTO_PACKAGE_ROOT);
        assertEquals("your password is {0}", MsgFormatConstants.RESET_PWD_MSG);
        assertEquals("/templates/cp_hzsqb.doc", DocumentTemplateUtil.getInstance().getTemplate_cp_hzsqb());
        assertEquals("/templates/cp_integral.doc", DocumentTemplateUtil.getInstance().getTemplate_cp_integral());
        assertEquals("/templates/distributor_scgf.doc", DocumentTemplateUtil.getInstance().getTemplate_distributor_scgf());
        assertEquals(HostConfig.path("open"), OpenFileConstants.getOpenWritePath());
        assertEquals(HostConfig.REVIEW, OpenFileConstants.getOpenReViewPath());
    }

    @Test
    public void missingKeysGiveEmptyText() {
        // HostConfig never puts these keys, so each constant holds "" rather than null.
        assertEquals("", FtpServiceConstants.FTP_SLAVE_HOST);
        assertEquals("", FtpServiceConstants.CMGC_FTP_PORT);
        assertEquals("", MsgFormatConstants.LOGIN_SMS_MSG);
    }

    @Test
    public void openFileConstantsFallBackWithoutConfig() {
        DefaultGrailsApplication empty = new DefaultGrailsApplication();
        empty.setConfig(new ConfigObject());
        // Swaps in an empty config that OpenFileConstants still picks up, so its getters read the
        // config on each call rather than once.
        ComponentManager.getInstance().setGrailsApplication(empty);
        try {
            assertEquals("/data/cdn1/f/o", OpenFileConstants.getOpenWritePath());
            assertEquals("http://files.example/f/o", OpenFileConstants.getOpenReViewPath());
        } finally {
            // Restores the shared host config so later tests in the same JVM see the usual
            // settings even when an assertion above fails.
            HostConfig.install();
        }
    }
}
