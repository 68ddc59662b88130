package app.util;

import android.app.Activity;
import android.app.Application;

import androidx.navigation.NavDirections;

import app.friend.dynamic.nav.FriendsNavDirections;
import app.login.SelectToWebDirections;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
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

    /** dp to pixels, through utilcode SizeUtils. */
    public static float dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** The my tab's list entries: 0 visitors, 1 follow, 2 fans, 3 friends (action_main_to_friends). */
    public static NavDirections directionsFor(int listType) {
        return new FriendsNavDirections(listType, null);
    }
}
