/*
 * Carries the two string navigation arguments of the item menu page. fromBundle reads news_id and
 * user_id from a Bundle into one map and rejects a missing or null value. The getters, equals,
 * hashCode and toString all read that map, so equality depends only on those two values.
 */
package app.dynamic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.ToastFactory;

// 动态菜单页的导航参数
public class DynamicItemMenuPageArgs implements NavArgs {
    /**
     * Starts empty; an instance made with the constructor instead of fromBundle stays empty, so
     * both getters then return null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static DynamicItemMenuPageArgs fromBundle(@NonNull Bundle bundle) {
        DynamicItemMenuPageArgs __result = new DynamicItemMenuPageArgs();
        // Set before any read so that values in the bundle are unparcelled with this class's
        // loader.
        bundle.setClassLoader(DynamicItemMenuPageArgs.class.getClassLoader());
        // news_id is checked before user_id, so when both are missing the error names news_id; a
        // key that is present with a null value fails too, with a different message.
        if (bundle.containsKey("news_id")) {
            String news_id;
            news_id = bundle.getString("news_id");
            if (news_id == null) {
                throw new IllegalArgumentException("Argument \"news_id\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("news_id", news_id);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"news_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("user_id")) {
            String user_id;
            user_id = bundle.getString("user_id");
            if (user_id == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("user_id", user_id);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getNewsId() {
        return (String) arguments.get("news_id");
    }

    @NonNull
    public String getUserId() {
        return (String) arguments.get("user_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DynamicItemMenuPageArgs.class != object.getClass()) {
            return false;
        }
        DynamicItemMenuPageArgs that = (DynamicItemMenuPageArgs) object;
        // Key presence is compared before the values, so a map holding a key mapped to null
        // differs from one lacking that key.
        if (arguments.containsKey("news_id") != that.arguments.containsKey("news_id")) {
            return false;
        }
        if (getNewsId() != null ? !getNewsId().equals(that.getNewsId()) : that.getNewsId() != null) {
            return false;
        }
        if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * (31 * 1 + h1) + h2, using 0 for a null value; an empty
        // instance gives 31 * 31 = 961.
        int result = 1;
        result = 31 * result + (getNewsId() != null ? getNewsId().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ToastFactory.newBuilder("DynamicItemMenuPageArgs{")
                .append("newsId=")
                .append(getNewsId())
                .append(", userId=")
                .append(getUserId())
                .append("}")
                .toString();
    }
}
