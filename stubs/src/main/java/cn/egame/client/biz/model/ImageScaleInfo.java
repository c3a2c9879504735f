/*
 * Stand-in for the core file store (EFS) client's image upload options.
 */
package cn.egame.client.biz.model;

import cn.egame.interfaces.fl.FileUsedType;

public class ImageScaleInfo {
    public static final int SCALE_FILE_1 = 1;
    public static final int SCALE_FILE_3 = 3;
    public static final int SCALE_FILE_7 = 7;

    private final FileUsedType fileUsedType;
    private int imageScaleLevel;

    public ImageScaleInfo(FileUsedType fileUsedType) {
        this.fileUsedType = fileUsedType;
    }

    public void setImageScaleLevel(int imageScaleLevel) {
        this.imageScaleLevel = imageScaleLevel;
    }

    /** The code of the usage type. */
    public int getFileUserdType() {
        return fileUsedType.getCode();
    }
}
