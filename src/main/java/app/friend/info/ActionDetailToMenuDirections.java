/*
 * Carries the navigation action to the menu destination with two required string arguments,
 * share_info and user_id, kept in a map keyed by those names. The constructor checks and fills the
 * map. getArguments copies the map into a Bundle for the navigation component. equals, hashCode
 * and toString read the values through the two getters, so the map is the single place the values
 * live.
 */
package app.friend.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

// 该类为FriendInfoFragment到menu页面的动作
public class ActionDetailToMenuDirections implements NavDirections {
    /**
     * Untyped map from argument name to value; the constructor puts both keys, so an instance
     * built by it has containsKey true for share_info and user_id.
     */
    public final HashMap arguments;

    // 构造函数，初始化参数 shareInfo 和 userId
    public ActionDetailToMenuDirections(String shareInfo, String userId, ChatDirectionsMarker chatDirectionsMarker) {
        this.arguments = new HashMap();
        // A null value throws IllegalArgumentException before its key is stored, so a successfully
        // built instance never holds a null argument; shareInfo is checked before userId.
        if (shareInfo == null) {
            throw new IllegalArgumentException("Argument \"share_info\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("share_info", shareInfo);
        if (userId == null) {
            throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("user_id", userId);
    }

    @NonNull
    public String getShareInfo() {
        // Unchecked cast from the untyped map; a non-String stored under this key would throw
        // ClassCastException here.
        return (String) this.arguments.get("share_info");
    }

    @NonNull
    public String getUserId() {
        return (String) this.arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match instead of instanceof, so a subclass instance never compares equal;
        // each key is compared first by presence, then by null-safe String equality.
        if (object != null && ActionDetailToMenuDirections.class == object.getClass()) {
            ActionDetailToMenuDirections that = (ActionDetailToMenuDirections) object;
            if (this.arguments.containsKey("share_info") != that.arguments.containsKey("share_info")) {
                return false;
            }
            if (getShareInfo() != null ? !getShareInfo().equals(that.getShareInfo()) : that.getShareInfo() != null) {
                return false;
            }
            if (this.arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_detail_to_menu;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, each as a String under the same key name.
        if (this.arguments.containsKey("share_info")) {
            String shareInfo = (String) this.arguments.get("share_info");
            __result.putString("share_info", shareInfo);
        }
        if (this.arguments.containsKey("user_id")) {
            String userId = (String) this.arguments.get("user_id");
            __result.putString("user_id", userId);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-based hash over shareInfo, userId and the action id, with 0 for a null string; e.g.
        // both strings null gives 31*(31*(31*1+0)+0)+actionId = 29791+actionId.
        result = 31 * result + (getShareInfo() != null ? getShareInfo().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Uses the same resource id that getActionId returns.
        return "ActionDetailToMenu(actionId=" + R.id.action_detail_to_menu + "){" +
                "shareInfo=" + getShareInfo() +
                ", userId=" + getUserId() +
                "}";
    }
}
