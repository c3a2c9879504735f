/*
 * Checks the picture rules of AppFileValidateUtil. The name rule accepts or rejects an image name.
 * Each dimension rule takes a width, a height and a size and returns a code that says whether the
 * picture fits. The screenshot rule picks its size limit from the resolution it finds.
 * getRestFileName works out the next free screenshot name from the names already taken.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class AppFileValidateUtilTest {

    /**
     * These are the codes the rule methods return: 1 when width, height and size all fit, -1 when
     * the dimensions do not, and -2 when the size is out of range. Cases that expect -1 pass a
     * small size of 10, so only the dimensions can fail.
     */
    private static final int MATCH = 1;
    private static final int SCREEN = -1;
    private static final int SIZE = -2;

    @Test
    public void imageNames() {
        // The name check is case-sensitive: lower-case "jietu3" and "tuiguang" pass, but "Jietu3"
        // fails, and so does the empty name.
        assertTrue(AppFileValidateUtil.isMatchAppImgNameRule("jietu3"));
        assertTrue(AppFileValidateUtil.isMatchAppImgNameRule("tuiguang"));
        assertFalse(AppFileValidateUtil.isMatchAppImgNameRule("Jietu3"));
        assertFalse(AppFileValidateUtil.isMatchAppImgNameRule(""));
    }

    @Test
    public void fixedRules() {
        // The size limit is inclusive: 500 passes and 501 fails. A size of 0 also fails, so the
        // size must be above zero as well as under the limit.
        assertEquals(MATCH, AppFileValidateUtil.isMatchIconScreenRule(180, 180, 500));
        assertEquals(SIZE, AppFileValidateUtil.isMatchIconScreenRule(180, 180, 501));
        assertEquals(SIZE, AppFileValidateUtil.isMatchIconScreenRule(180, 180, 0));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchIconScreenRule(512, 512, 10));
        // Orientation matters here: 688 by 218 passes, but the same picture turned to 218 by 688
        // is a dimension failure.
        assertEquals(MATCH, AppFileValidateUtil.isMatchAdScreenshotRule(688, 218, 300));
        assertEquals(SIZE, AppFileValidateUtil.isMatchAdScreenshotRule(688, 218, 301));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchAdScreenshotRule(218, 688, 10));
        // Print screens must be portrait, 480 wide by 800 high. The swapped 800 by 480 fails on
        // dimensions.
        assertEquals(MATCH, AppFileValidateUtil.isMatchPrintScreenRule(480, 800, 300));
        assertEquals(SIZE, AppFileValidateUtil.isMatchPrintScreenRule(480, 800, 301));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchPrintScreenRule(800, 480, 10));
        // isMatch800X400 accepts 800 by 480 with a limit of 300 and rejects the portrait 480 by
        // 800.
        assertEquals(MATCH, AppFileValidateUtil.isMatch800X400(800, 480, 300));
        assertEquals(SIZE, AppFileValidateUtil.isMatch800X400(800, 480, 301));
        assertEquals(SCREEN, AppFileValidateUtil.isMatch800X400(480, 800, 10));
        // Unlike the rules above, this one accepts both orientations of 1200 by 720. 720 by 1280
        // still fails on dimensions.
        assertEquals(MATCH, AppFileValidateUtil.isMatch1200X720(1200, 720, 300));
        assertEquals(MATCH, AppFileValidateUtil.isMatch1200X720(720, 1200, 300));
        assertEquals(SIZE, AppFileValidateUtil.isMatch1200X720(720, 1200, 301));
        assertEquals(SCREEN, AppFileValidateUtil.isMatch1200X720(720, 1280, 10));
        // The match is exact to the pixel: 300 by 301 fails where 300 by 300 passes with a limit
        // of 100.
        assertEquals(MATCH, AppFileValidateUtil.isMatchSnsIconScreenRule(300, 300, 100));
        assertEquals(SIZE, AppFileValidateUtil.isMatchSnsIconScreenRule(300, 300, 101));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchSnsIconScreenRule(300, 301, 10));
        // The horizontal and vertical rules share the height 268 and the limit 120, and they
        // differ in width (1032 and 608). Each rule rejects the other's width.
        assertEquals(MATCH, AppFileValidateUtil.isMatchSnsHorizontalRule(1032, 268, 120));
        assertEquals(SIZE, AppFileValidateUtil.isMatchSnsHorizontalRule(1032, 268, 121));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchSnsHorizontalRule(608, 268, 10));
        assertEquals(MATCH, AppFileValidateUtil.isMatchSnsVerticalRule(608, 268, 120));
        assertEquals(SIZE, AppFileValidateUtil.isMatchSnsVerticalRule(608, 268, 121));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchSnsVerticalRule(1032, 268, 10));
        // The first three arguments are the actual width, height and size, and the last three are
        // the required width, height and maximum size. Swapping the actual width and height gives
        // -1.
        assertEquals(MATCH, AppFileValidateUtil.validatePicRule(10, 20, 5, 10, 20, 5));
        assertEquals(SIZE, AppFileValidateUtil.validatePicRule(10, 20, 6, 10, 20, 5));
        assertEquals(SCREEN, AppFileValidateUtil.validatePicRule(20, 10, 5, 10, 20, 5));
    }

    @Test
    public void iconForBothKinds() {
        // The boolean overload widens or narrows the icon rule. With true, both 180 and 512
        // squares pass. With false, only the 512 square passes, and a size of 0 still gives -2.
        assertEquals(MATCH, AppFileValidateUtil.isMatchIconScreenRule(180, 180, 500, true));
        assertEquals(MATCH, AppFileValidateUtil.isMatchIconScreenRule(512, 512, 500, true));
        assertEquals(SIZE, AppFileValidateUtil.isMatchIconScreenRule(512, 512, 501, true));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchIconScreenRule(180, 180, 500, false));
        assertEquals(MATCH, AppFileValidateUtil.isMatchIconScreenRule(512, 512, 500, false));
        assertEquals(SIZE, AppFileValidateUtil.isMatchIconScreenRule(512, 512, 0, false));
    }

    @Test
    public void screenshotsBySize() {
        // The limit follows the resolution: 480x800 allows 500, 720x1280 allows 1024 and 1080x1920
        // allows 2048. A width from one tier paired with a height from another (720x1920), or a
        // size like 600x800 or 480x801, fails on dimensions.
        assertEquals(MATCH, AppFileValidateUtil.isMatchPrintScreenRule4New(480, 800, 500));
        assertEquals(SIZE, AppFileValidateUtil.isMatchPrintScreenRule4New(480, 800, 501));
        assertEquals(MATCH, AppFileValidateUtil.isMatchPrintScreenRule4New(720, 1280, 1024));
        assertEquals(SIZE, AppFileValidateUtil.isMatchPrintScreenRule4New(720, 1280, 1025));
        assertEquals(MATCH, AppFileValidateUtil.isMatchPrintScreenRule4New(1080, 1920, 2048));
        assertEquals(SIZE, AppFileValidateUtil.isMatchPrintScreenRule4New(1080, 1920, 0));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchPrintScreenRule4New(720, 1920, 10));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchPrintScreenRule4New(600, 800, 10));
        assertEquals(SCREEN, AppFileValidateUtil.isMatchPrintScreenRule4New(480, 801, 10));
    }

    @Test
    public void nextScreenshotName() {
        // The result is the lowest "jietuN" not in the list, counted from 1. The gap in {jietu1,
        // jietu3} gives jietu2, and names that do not follow the pattern are ignored.
        assertEquals("jietu1", AppFileValidateUtil.getRestFileName(new ArrayList<String>()));
        assertEquals("jietu2", AppFileValidateUtil.getRestFileName(Arrays.asList("jietu1", "jietu3")));
        assertEquals("jietu1", AppFileValidateUtil.getRestFileName(Collections.singletonList("other")));
        // Six names give null even though none of them is a jietu name, so the length of the list
        // alone can end the search.
        assertNull(AppFileValidateUtil.getRestFileName(Arrays.asList("a", "b", "c", "d", "e", "f")));
    }
}
