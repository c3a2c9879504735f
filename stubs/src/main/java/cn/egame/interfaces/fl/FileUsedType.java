/*
 * Stand-in for the core file store (EFS) client's usage types: the codes and names that this
 * library passes, and the image sizes it compares against.
 */
package cn.egame.interfaces.fl;

public enum FileUsedType {
    app_file(1),
    app_image(200),
    app_screenshot(203),
    app_document(400),
    other_file(1000),
    gmt_file(1002),
    channel_file(2000),
    waifang_file(2001);

    public static final int APP_PIC_512_SIZE = 512;
    public static final int APP_FEATURE_PIC_180_SIZE = 180;
    public static final int APP_CUT_PIC_720_SIZE = 720;
    public static final int APP_CUT_PIC_1280_SIZE = 1280;
    public static final int APP_CUT_PIC_480_SIZE = 480;
    public static final int APP_CUT_PIC_800_SIZE = 800;

    private final int code;

    FileUsedType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The type of a code, or null for a code the store does not know. */
    public static FileUsedType lookup(int code) {
        for (FileUsedType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
