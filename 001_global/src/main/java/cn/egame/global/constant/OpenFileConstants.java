/*
 * Builds file-system write paths and HTTP URLs for stored files from an integer file-type code and
 * a relative suffix. getShortPath maps each code to a relative directory. The other methods prefix
 * that directory with the write root or the review base URL. Both are looked up in the Grails flat
 * config on every call and fall back to fixed defaults when the lookup fails.
 */
package cn.egame.global.constant;

import cn.egame.global.core.ComponentManager;

import org.apache.log4j.Logger;

public class OpenFileConstants {
    
    static Logger logger = Logger.getLogger(OpenFileConstants.class);
    public  enum  FileType {
        /**
         * The lone semicolon ends an empty constant list, so FileType has no instances and only
         * holds the int codes.
         */
        ;

        /**
         * mat目录前缀
         */
        public static final int MAT                = 101;
        /**
         * 开发者平台临时包目录前缀
         */
        public static final int OPE_TEMP_PKG       = 102;
        /**
         * 开发者平台测试包目录前缀
         */
        public static final int OPE_TEST_PKG       = 103;
        /**
         * 开放平台临时文件
         */
        public static final int OPEN_TEMP_FILE     = 104;
        /**
         * 开放平台临时图片
         */
        public static final int OPEN_TEMP_IMG      = 105;
        /**
         * 开放平台临时目录前缀
         */
        public static final int OPE_TEMP           = 106;
        /**
         * 中移渠道包目录前缀
         */
        public static final int CM_PKG             = 107;
        /**
         * 开放平台测试系统apk临时目录前缀
         */
        public static final int OPEN_TEST_SYSTEM   = 108;
    }

    /**
     * Compares the code with each FileType constant in turn; any other value, such as 0 or 999,
     * returns the single slash that callers treat as no directory.
     */
    public static String getShortPath(int fileType) {
        if (FileType.MAT == fileType) {
            return "mat";
        } else if (FileType.OPE_TEMP_PKG == fileType) {
            return "tmp/open/pkg";
        } else if (FileType.OPE_TEST_PKG == fileType) {
            return "tmp/open/test";
        } else if (FileType.OPEN_TEMP_FILE == fileType) {
            return "tmp/open/file";
        } else if (FileType.OPEN_TEMP_IMG == fileType) {
            return "tmp/open/img";
        } else if (FileType.OPE_TEMP == fileType) {
            return "tmp/open";
        } else if (FileType.CM_PKG == fileType) {
            return "tmp/cmgc/pkg";
        } else if (FileType.OPEN_TEST_SYSTEM == fileType) {
            return "tmp/open/testsystem";
        }
        return "/";
    }

    public static String getOpenWritePath() {
        String openWritePath = null;
        try {
            // A missing key makes get return null and toString throw; that, like any other
            // failure, is caught and logged, and a fixed local default path is used instead.
            openWritePath = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("open_write_path")
                    .toString();
        } catch (Exception e) {
            openWritePath = "/data/cdn1/f/o";
            logger.error("getOpenWritePath error", e);
        }
        return openWritePath;
    }

    public static String getOpenReViewPath() {
        String openReViewPath = null;
        try {
            openReViewPath = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("open_review_path")
                    .toString();
        } catch (Exception e) {
            openReViewPath = "http://files.example/f/o";
            logger.error("getOpenReViewPath error", e);
        }
        return openReViewPath;
    }

    public static String getShortPath(String fileSuffix, int fileType) {
        String shortPath = getShortPath(fileType);
        // A separator is added only for a known type: ("a.apk", MAT) gives "mat/a.apk", while
        // ("a.apk", 999) gives "/a.apk".
        if (!shortPath.equalsIgnoreCase("/"))
            return shortPath + "/" + fileSuffix;
        else
            return shortPath + fileSuffix;
    }

    /**
     * 获取具体的文件的绝对写入路径
     * @param fileSuffix
     * @param fileType
     * @return
     */
    public static String getAllWritePath(String fileSuffix, int fileType) {
        String shortPath = getShortPath(fileType);
        // Joins with one slash whether or not the suffix starts with one, then forces a leading
        // slash: ("a/b.apk", MAT) becomes "/mat/a/b.apk" appended to the write root. A null
        // fileSuffix throws NullPointerException here.
        if (!fileSuffix.startsWith("/"))
            shortPath = shortPath + "/" + fileSuffix;
        else
            shortPath = shortPath + fileSuffix;
        if (!shortPath.startsWith("/")) {
            shortPath = "/" + shortPath;
        }
        return getOpenWritePath() + shortPath;
    }

    /**
     * 绝对文件的http访问路径
     * @param fileSuffix
     * @return
     */
    public static String getOpenAllFileHrl(String fileSuffix) {
        // Places the suffix directly under the review base URL, adding a leading slash if absent;
        // no file-type directory is inserted.
        String shortPath = fileSuffix;
        if (!fileSuffix.startsWith("/"))
            shortPath = "/" + fileSuffix;
        String openReviewPath = getOpenReViewPath();
        return openReviewPath + shortPath;
    }

    public static String getFileHttpUrl(String fileSuffix, int fileType) {
        String shortPath = getShortPath(fileType);
        if (!fileSuffix.startsWith("/"))
            shortPath = shortPath + "/" + fileSuffix;
        else
            shortPath = shortPath + fileSuffix;
        String openReviewPath = getOpenReViewPath();
        if (!shortPath.startsWith("/")) {
            shortPath = "/" + shortPath;
        }
        String result = openReviewPath + shortPath;
        // 反斜杠换成斜杠，并去掉协议头之后重复的斜杠
        if (result != null) {
            while (result.indexOf("\\") > 0) {
                result = result.replaceAll("\\\\", "/");
            }
            if (result.toLowerCase().startsWith("http://")) {
                result = result.substring(7);
                while (result.indexOf("//") > 0) {
                    result = result.replaceAll("//", "/");
                }
                result = "http://" + result;
            }
        }
        return result;
    }


    /**
     * 获取具体的文件的绝对访问路径
     * @param shortPath
     * @return
     */
    public static String getFileHttpUrlByShortPath(String shortPath) {
        // Treats the path as sitting under the mat directory.
        return getFileHttpUrl(shortPath, FileType.MAT);
    }

    /**
     * 获取具体的文件的绝对访问路径
     * @param shortPath
     * @param fileType
     * @return
     */
    public static String getFileHttpUrlByShortPath(String shortPath, int fileType) {
        return getFileHttpUrl(shortPath, fileType);
    }

    /**
     * Prints a sample URL for the test-system type, for manual checking.
     */
    public static void main(String[] args) {
        System.out.print("FileHttpUrl==" + getFileHttpUrl("data/cdn1/f/o/tmp/open/testsystem/1435636281751/GameDemo_20009.apk",
                FileType.OPEN_TEST_SYSTEM));
    }

}
