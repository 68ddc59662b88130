package app.util;

import com.blankj.utilcode.util.ColorUtils;

/**
 * Resource lookups through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(int resId) {
        return ColorUtils.getColor(resId);
    }
}
