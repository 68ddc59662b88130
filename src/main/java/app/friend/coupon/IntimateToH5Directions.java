/*
 * Describes the navigation to the web page screen: the intimate_to_h5 action id with one URL
 * argument stored under the key task_url. The constructor stores the URL, and getArguments copies
 * it into a Bundle. equals, hashCode and toString use the same value.
 */
package app.friend.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

import app.util.ToastFactory;

public class IntimateToH5Directions implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public IntimateToH5Directions(String taskUrl, EmptyNavArgs args) {
        if (taskUrl == null) {
            throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
        }
        arguments.put("task_url", taskUrl);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // The Bundle uses the same task_url key as the map, not the getter's taskUrl spelling.
        Bundle __result = new Bundle();
        if (arguments.containsKey("task_url")) {
            String taskUrl = (String) arguments.get("task_url");
            __result.putString("task_url", taskUrl);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.intimate_to_h5;
    }

    @NonNull
    public String getTaskUrl() {
        return (String) arguments.get("task_url");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || IntimateToH5Directions.class != object.getClass()) {
            return false;
        }
        IntimateToH5Directions that = (IntimateToH5Directions) object;
        if (arguments.containsKey("task_url") != that.arguments.containsKey("task_url")) {
            return false;
        }
        if (getTaskUrl() != null ? !getTaskUrl().equals(that.getTaskUrl()) : that.getTaskUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hands the URL hash, or 0 for null, to ToastFactory.combineHash together with 31, 31 and
        // the action id.
        return ToastFactory.combineHash(getTaskUrl() != null ? getTaskUrl().hashCode() : 0, 31, 31, R.id.intimate_to_h5);
    }

    @Override
    public String toString() {
        return ToastFactory.newBuilderWithId("IntimateToH5(actionId=", R.id.intimate_to_h5, "){taskUrl=")
                .append(getTaskUrl()).append("}").toString();
    }
}
