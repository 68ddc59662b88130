package app.util;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;

import app.login.SelectToWebDirections;

/**
 * Resource lookups through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(int resId) {
        return ColorUtils.getColor(resId);
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** The login select page's action to the web page showing url. */
    public static SelectToWebDirections actionSelectToWeb(String url) {
        return new SelectToWebDirections(url, null);
    }
}
