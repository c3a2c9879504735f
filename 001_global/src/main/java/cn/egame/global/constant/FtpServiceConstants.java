/*
 * Loads FTP endpoints and credentials, test-system settings, tool and temp paths, SDK paths and
 * other settings from the Grails flat configuration into public static strings. Each field is
 * assigned by initParam while the class initializes, so ComponentManager must already hold the
 * Grails application before any field is first touched. Config changes made after that point are
 * not seen. The fields are not final, so code may reassign them at run time.
 */
package cn.egame.global.constant;

import cn.egame.global.core.ComponentManager;

public class FtpServiceConstants {
    
    /**
     * Looks the key up in the flat config map and returns its toString(), or an empty string when
     * the key is absent or mapped to null; it fetches the map twice through the singleton rather
     * than caching it.
     */
    private static String initParam(String paramkey) {
        return ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get(paramkey)==null?"":ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get(paramkey).toString();           
    }

    /**
     * Master and slave FTP settings come in pairs. Ports stay strings, so a caller that passes a
     * missing key's empty value to Integer.parseInt gets NumberFormatException.
     */
    public static String FTP_MASTER_HOST = initParam("ftp_master_host");

    public static String FTP_SLAVE_HOST = initParam("ftp_slave_host");

    public static String FTP_MASTER_PORT = initParam("ftp_master_port");

    public static String FTP_SLAVE_PORT = initParam("ftp_slave_port");

    public static String FTP_MASTER_USERNAME = initParam("ftp_master_username");

    public static String FTP_SLAVE_USERNAME = initParam("ftp_slave_username");

    public static String FTP_MASTER_PASSWORD = initParam("ftp_master_password");

    /**
     * Holds the value of the ftp_slave_password key.
     */
    public static String FTP_SLAVE_PASWORD = initParam("ftp_slave_password");

    public static String FTP_MASTER_ROOT_PATH = initParam("ftp_master_root_path");

    public static String FTP_SLAVE_ROOT_PATH = initParam("ftp_slave_root_path");

    public static String OPEN_REVIEW_PATH = initParam("open_review_path");

    public static String OPEN_WRITE_PATH = initParam("open_write_path");
    
    public static String FTP_MASTER_ADDRESS = initParam("ftp_master_address");
    
    public static String SINGEL_SDK_PATH = initParam("sdk_single_product_path");
    
    public static String ONLINE_SDK_PATH = initParam("sdk_online_product_path");

    public static String SNS_SDK_PATH = initParam("sdk_sns_product_path");
    
    /**
     * The test-system group covers its login URL, two login type values, FTP host, port, username
     * and password, and an authenticate IP setting.
     */
    public static String TEST_SYSTEM_LOGIN_URL = initParam("testsystem_login_url");
    
    public static String TEST_SYSTEM_LOGIN_TYPE_TASK = initParam("testsystem_login_type_task");

    public static String TEST_SYSTEM_LOGIN_TYPE_TEST = initParam("testsystem_login_type_test");

    public static String TEST_SYSTEM_LOGIN_HOST = initParam("testsystem_ftp_host");
    
    public static String TEST_SYSTEM_LOGIN_PORT = initParam("testsystem_ftp_port");
    
    public static String TEST_SYSTEM_LOGIN_USERNAME = initParam("testsystem_ftp_username");
    
    public static String TEST_SYSTEM_LOGIN_PASSWORD = initParam("testsystem_ftp_password");
    
    public static String TEST_SYSTEM_AUTHENTICATE_IP = initParam("testsystem_authenticate_ip");
    
    public static String APP_ENTITY_PARSE_MAINFEST_PATH = initParam("app_entity_parse_mainfest_path");

    public static String APP_ENTITY_PARSE_AAPT_TOOLS_PATH = initParam("app_entity_parse_aapt_tools_path");

    public static String APP_ENTITY_PARSE_MAIN_DETAIL_PATH = initParam("app_entity_parse_main_detail_path");

    public static String APP_ENTITY_PARSE_TEMP_PATH = initParam("app_entity_temp");

    public static String APP_SDK_DOWNLOAD_ZIP_PATH = initParam("sdk_temp_local_path");

    public static String APP_ICON_SCREENSHOT_PATH = initParam("app_icon_screenshot_path");
    
    public static String TEST_SYSTEM_SYNC_NEW_DIRECTORY = initParam("test_system_sync_add_directory");

    public static String TEST_SYSTEM_SYNC_UPDATE_DIRECTORY = initParam("test_system_sync_update_directory");

    public static String SIMULATE_LOGIN_URL = initParam("simulate_login_url");

    /**
     * CMGC and CTGC each have their own FTP host, port, username and password, read the same way
     * as the master and slave groups.
     */
    public static String CMGC_FTP_HOST = initParam("cmgc_ftp_host");

    public static String CMGC_FTP_PORT = initParam("cmgc_ftp_port");

    public static String CMGC_FTP_USERNAME = initParam("cmgc_ftp_username");

    public static String CMGC_FTP_PASSWORD = initParam("cmgc_ftp_password");

    public static String CTGC_FTP_HOST = initParam("ctgc_ftp_host");

    public static String CTGC_FTP_PORT = initParam("ctgc_ftp_port");

    public static String CTGC_FTP_USERNAME = initParam("ctgc_ftp_username");

    public static String CTGC_FTP_PASSWORD = initParam("ctgc_ftp_password");
    
    public static String APP_ENTITY_ENCRYPTION_TOOLS_PATH = initParam("app_entity_encryption_tools_path");
    
    public static String STRENGTHEN360_KEYSTORE = initParam("strengthen360_keystore");
    
    public static String STRENGTHEN360_URL = initParam("strengthen360_url");
    
    public static String APP_AUDIT_RESULTS_SIKAI = initParam("app_audit_results_sikai");
    
}
