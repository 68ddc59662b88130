/*
 * Navigation directions for the action from settings to the H5 page, carrying one task_url string
 * argument. The URL is kept in the arguments map and copied into a Bundle for the navigation
 * library. It also drives equality, hashing and the text form.
 */
package app.friend.setting.coroutine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

import app.util.ToastFactory;

public class SettingToH5Directions
        implements NavDirections {
    /**
     * The map is keyed by argument name, and task_url is the only key written here.
     */
    public final HashMap arguments=new HashMap();


    public SettingToH5Directions(String taskUrl,EmptyNavArgs emptyNavArgs) {

        // Null is rejected up front, which is what allows getTaskUrl to be marked non-null.
        if (taskUrl == null) {
            throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("task_url", taskUrl);
    }

    @NonNull
    public String getTaskUrl() {
        return (String) this.arguments.get("task_url");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (SettingToH5Directions.class != object.getClass()) {
            return false;
        }
        SettingToH5Directions that = (SettingToH5Directions) object;
        // Two instances match only when both have or both lack task_url, and their URLs are equal
        // or both null.
        if (this.arguments.containsKey("task_url") != that.arguments.containsKey("task_url")) {
            return false;
        }
        if (getTaskUrl() != null ? !getTaskUrl().equals(that.getTaskUrl()) : that.getTaskUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_setting_to_h5;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A new Bundle is built on each call, so callers can change it without touching this
        // object.
        if (this.arguments.containsKey("task_url")) {
            String taskUrl = (String) this.arguments.get("task_url");

            __result.putString("task_url", taskUrl);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // A null URL contributes 0, which keeps the hash consistent with equals, where null URLs
        // also count as equal.
        return ToastFactory.combineHash(getTaskUrl() != null ? getTaskUrl().hashCode() : 0, 31, 31, R.id.action_setting_to_h5);
    }

    @Override
    public String toString() {
        int actionId = R.id.action_setting_to_h5;
        return ToastFactory.newBuilderWithId("ActionSettingToH5(actionId=", actionId, "){taskUrl=").append(getTaskUrl()).append("}").toString();
    }
}
