/*
 * Uploads a stream to the file store through the shared EGameClientBiz client and returns the new
 * file id, or 0 when the upload fails. uploadFile2efsSystem picks the stored type and a boolean
 * flag from the requested type code. uploadAppImage2EfsSystem instead picks an image scale level
 * from the exact width and height, and sends it with the upload. Both methods stop every failure
 * inside themselves and report it as a return value rather than as an exception.
 */
package cn.egame.global.utils;

import cn.egame.client.biz.EGameClientBiz;
import cn.egame.client.biz.model.ImageScaleInfo;
import cn.egame.global.constant.AppConstants;
import cn.egame.global.constant.ProductConstants.APP_FILE_IMG;
import cn.egame.interfaces.fl.FileUsedType;

import java.io.InputStream;

/**
 * 将文件传输到EFS系统
 *
 */
public class EfsFileUploadUtil {
    private EfsFileUploadUtil() {
    }

    /**
     * Created eagerly and handed out by getInstance; the private constructor means no other
     * instance is made outside this class.
     */
    private static EfsFileUploadUtil instance = new EfsFileUploadUtil();

    public static EfsFileUploadUtil getInstance() {
        return instance;
    }

    /**
     * 上传文件到EFS系统
     *
     * @param inputStream      文件流
     * @param fileUserdType    文件类型
     * @param originalFileName 原文件名称
     * @return EFS系统文件标识，失败时为0
     * @throws Exception Exception
     */
    public long uploadFile2efsSystem(InputStream inputStream, int fileUserdType, String originalFileName)
            throws Exception {
        // Stays 0 until a write call returns, so any failure caught below yields 0.
        long tempEfsId = 0;
        try {
            try {
                // Types 1, 203, 200 and 400 are passed through unchanged; only 203 and 200 send a
                // true flag, the others send false.
                if (1 == fileUserdType) {
                    tempEfsId = EGameClientBiz.getInstance()
                            .writeToFile(inputStream, 1, AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, originalFileName,
                                    new boolean[] { false });
                } else if (203 == fileUserdType) {
                    tempEfsId = EGameClientBiz.getInstance().writeToFile(inputStream, 203, AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0,
                            originalFileName, new boolean[] { true });
                } else if (200 == fileUserdType) {
                    tempEfsId = EGameClientBiz.getInstance().writeToFile(inputStream, 200, AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0,
                            originalFileName, new boolean[] { true });
                } else if (400 == fileUserdType) {
                    tempEfsId = EGameClientBiz.getInstance().writeToFile(inputStream, 400,
                            AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0, originalFileName, new boolean[] { false });
                } else if (1002 == fileUserdType) {
                    // Type 1002 goes through writeToGMTFile, which returns no id: a non-null
                    // result is reported as 1, and a null result leaves 0.
                    if (null != EGameClientBiz.getInstance().writeToGMTFile(inputStream, 1002, AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID,
                            0, originalFileName)) {
                        tempEfsId = 1;
                    }
                } else {
                    // Every other type code, including 0 or a negative one, is stored as type
                    // 1000.
                    tempEfsId = EGameClientBiz.getInstance().writeToFile(inputStream, 1000, AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0,
                            originalFileName, new boolean[] { false });
                }
                return tempEfsId;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable e) {
            // The inner catch rethrows into this one, which catches every Throwable, so callers
            // get 0 instead of an exception despite the throws clause.
            return tempEfsId;
        }
    }

    /**
     * 上传图片到EFS系统
     *
     * @param inputStream       文件流
     * @param fileUserdType     文件类型
     * @param originalFileName  原文件名称
     * @param appLargePicWidth  应用大图宽度
     * @param appLargePicHeight 应用大图高度
     * @return EFS系统文件标识，失败时为0
     */
    public long uploadAppImage2EfsSystem(InputStream inputStream, int fileUserdType, String originalFileName,
                                        int appLargePicWidth, int appLargePicHeight) {
        long tempEfsId = 0;
        try {
            try {
                // Level 0 is kept when no width and height pair below matches.
                int scalePicSize = 0;
                // Width and height must both match exactly.
                if ((FileUsedType.APP_PIC_512_SIZE == appLargePicWidth && FileUsedType.APP_PIC_512_SIZE == appLargePicHeight)
                        || (APP_FILE_IMG.PRINTSCREEN_WIDTH_1080 == appLargePicWidth && APP_FILE_IMG.PRINTSCREEN_HIGHT_1920 == appLargePicHeight)
                        || (FileUsedType.APP_FEATURE_PIC_180_SIZE == appLargePicWidth && FileUsedType.APP_FEATURE_PIC_180_SIZE == appLargePicHeight)) {
                    scalePicSize = ImageScaleInfo.SCALE_FILE_7;
                } else if (FileUsedType.APP_CUT_PIC_720_SIZE == appLargePicWidth && FileUsedType.APP_CUT_PIC_1280_SIZE == appLargePicHeight) {
                    // Width is always tested first: APP_CUT_PIC_720_SIZE wide by
                    // APP_CUT_PIC_1280_SIZE high gets SCALE_FILE_3, while the swapped pair matches
                    // nothing and keeps 0.
                    scalePicSize = ImageScaleInfo.SCALE_FILE_3;
                } else if ((FileUsedType.APP_CUT_PIC_480_SIZE == appLargePicWidth && FileUsedType.APP_CUT_PIC_800_SIZE == appLargePicHeight)) {
                    scalePicSize = ImageScaleInfo.SCALE_FILE_1;
                }

                // The type passed to writeToFile is taken back from this scale info, built from
                // the looked-up usage type, and the scale level travels with it.
                final ImageScaleInfo imageIs = new ImageScaleInfo(FileUsedType.lookup(fileUserdType));
                imageIs.setImageScaleLevel(scalePicSize);
                tempEfsId = EGameClientBiz.getInstance().writeToFile(inputStream, imageIs.getFileUserdType(), AppConstants.REMOTE_CORE_RMI.OPEN_APP_ID, 0,
                        originalFileName, true, imageIs);
                return tempEfsId;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable e) {
            // As in the method above, any failure lands here and returns 0.
            return tempEfsId;
        }
    }
}
