/*
 * Holds the packaging root directory, read once from the Grails flat config at class load; a
 * missing key yields an empty string.
 */
package cn.egame.global.constant;

import cn.egame.global.core.ComponentManager;

public class ApkPackagePathConstants {
	private static String initParam(String paramkey) {
        return ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get(paramkey)==null?"":ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get(paramkey).toString();			
	}

    public static String AUTO_PACKAGE_ROOT = initParam("auto_package_root");
}
