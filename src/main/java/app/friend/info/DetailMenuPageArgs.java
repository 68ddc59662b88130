/*
 * Holds the two navigation arguments of the detail menu page, share_info and user_id, in a map
 * keyed by the argument names. fromBundle copies both strings out of a Bundle and throws before
 * returning if either is absent, so an instance it builds has both. The getters read back from the
 * same map, and equals, hashCode and toString are built on those getters.
 */
package app.friend.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class DetailMenuPageArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public DetailMenuPageArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DetailMenuPageArgs fromBundle(@NonNull Bundle bundle) {
        DetailMenuPageArgs __result = new DetailMenuPageArgs();
        // Setting the class loader first lets the Bundle unparcel its contents with this app's
        // classes before any key is read.
        bundle.setClassLoader(DetailMenuPageArgs.class.getClassLoader());
        if (bundle.containsKey("share_info")) {
            String shareInfo;
            shareInfo = bundle.getString("share_info");
            // A key that is present but maps to null is rejected just like a missing key, each
            // with its own message.
            if (shareInfo == null) {
                throw new IllegalArgumentException("Argument \"share_info\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("share_info", shareInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"share_info\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("user_id")) {
            String userId;
            userId = bundle.getString("user_id");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("user_id", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShareInfo() {
        return (String) values.get("share_info");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
        return (String) values.get("user_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DetailMenuPageArgs that = (DetailMenuPageArgs) object;
        // Two instances match only if the same keys are present and each value is equal, with two
        // nulls counting as equal.
        if (values.containsKey("share_info") != that.values.containsKey("share_info")) {
            return false;
        }
        if (getShareInfo() != null ? !getShareInfo().equals(that.getShareInfo()) : that.getShareInfo() != null) {
            return false;
        }
        if (values.containsKey("user_id") != that.values.containsKey("user_id")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in each value with factor 31, counting null as 0. The result is
        // 961 + 31 * hash(shareInfo) + hash(userId), so two null values give 961.
        result = 31 * result + (getShareInfo() != null ? getShareInfo().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailMenuPageArgs{"
                + "shareInfo=" + getShareInfo()
                + ", userId=" + getUserId()
                + "}";
    }
}
