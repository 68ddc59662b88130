/*
 * Navigation directions for the action R.id.action_privacy_to_web, carrying a single string
 * argument under the key task_url. The constructor checks the url and stores it in the arguments
 * map. getArguments copies it into a Bundle for the navigation framework, and equals, hashCode and
 * toString are all built from that stored url together with the action id.
 */
package app.friend.setting.coroutine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class ActionPrivacyToWebArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPrivacyToWebArgs(@NonNull String taskUrl, EmptyFragmentArgs emptyArgs) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check is what
        // rejects a null url.
        if (taskUrl == null) {
            throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
        }
        arguments.put("task_url", taskUrl);
    }

    @NonNull
    public String getTaskUrl() {
        return (String) arguments.get("task_url");
    }

    @Override
    public int getActionId() {
        return R.id.action_privacy_to_web;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only a key that is present in the map is copied into the Bundle.
        if (arguments.containsKey("task_url")) {
            String taskUrl = (String) arguments.get("task_url");
            __result.putString("task_url", taskUrl);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionPrivacyToWebArgs.class != object.getClass()) {
            return false;
        }
        ActionPrivacyToWebArgs that = (ActionPrivacyToWebArgs) object;
        // Two instances are equal only when both hold the key or both lack it, and then only when
        // their url values match.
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
        int result = 1;
        // For a url whose hash is h, the result is 31 * (31 + h) + the action id.
        result = 31 * result + (getTaskUrl() != null ? getTaskUrl().hashCode() : 0);
        result = 31 * result + R.id.action_privacy_to_web;
        return result;
    }

    @Override
    public String toString() {
        return "ActionPrivacyToWeb(actionId=" + R.id.action_privacy_to_web + "){"
        + "taskUrl=" + getTaskUrl()
        + "}";
    }
}
