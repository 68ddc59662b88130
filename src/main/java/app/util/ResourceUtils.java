package app.util;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Resource lookups through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(int resId) {
        return ColorUtils.getColor(resId);
    }

    /** dp to pixels at the screen's density, e.g. 10 at density 3.0 gives 30. */
    public static float dpToPx(float dp) {
        return dp * Utils.getApp().getResources().getDisplayMetrics().density;
    }
}
