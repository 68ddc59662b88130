package app.util;

import androidx.navigation.NavDirections;

import app.friend.dynamic.nav.FriendsNavDirections;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Resource lookups through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(int resId) {
        return ColorUtils.getColor(resId);
    }

    /** dp to whole pixels, through utilcode SizeUtils. */
    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** The my tab's list entries: 0 visitors, 1 follow, 2 fans, 3 friends (action_main_to_friends). */
    public static NavDirections directionsFor(int listType) {
        return new FriendsNavDirections(listType, null);
    }
}
