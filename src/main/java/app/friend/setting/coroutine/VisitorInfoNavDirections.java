/*
 * Navigation action from the visitor list to the user-info screen, carrying one required user_id
 * string. The id is kept in a map and copied into a Bundle only when the action is used. equals
 * and hashCode compare only the user id, since the action id is fixed for every instance.
 */
package app.friend.setting.coroutine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import app.util.ToastFactory;

import java.util.HashMap;

/**
 * <pre>
 *   desc   : 从访客列表跳转用户信息页的导航指令, 携带 user_id
 * </pre>
 */
public class VisitorInfoNavDirections implements NavDirections {
    /**
     * Only the user_id key is written to this map, and the constructor always sets it.
     */
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    /**
     * Fails fast on a null id, so getUserId never returns null for a constructed instance. Only
     * user_id is stored from the arguments.
     */
    public VisitorInfoNavDirections(String user_id, VisitorInfoPlaceholder styledAttr) {
        if (user_id == null) {
            throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("user_id", user_id);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
        return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || VisitorInfoNavDirections.class != object.getClass()) {
            return false;
        }
        VisitorInfoNavDirections that = (VisitorInfoNavDirections) object;
        // Key presence is compared first. After that, the ids are compared with null-safe equals.
        if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        // Fixed for every instance, so it plays no part in equals.
        return R.id.action_visitor_to_info;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key is always present after construction, so the Bundle always carries user_id.
        if (arguments.containsKey("user_id")) {
            String userId = (String) arguments.get("user_id");
            __result.putString("user_id", userId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // For id u, the result is 31 * (31 + u.hashCode()) + the action id. Equal ids therefore
        // give equal hashes.
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + R.id.action_visitor_to_info;
        return result;
    }

    @Override
    public String toString() {
        // Shows the action id and the user id.
        return ToastFactory.newBuilderWithId(
                "ActionVisitorToInfo(actionId=",
                R.id.action_visitor_to_info,
                "){userId="
        ).append(getUserId())
                .append("}")
                .toString();
    }
}
