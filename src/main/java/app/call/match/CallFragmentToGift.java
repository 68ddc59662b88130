/*
 * Describes one navigation step, the call_fragment_to_gift action, together with the friend's uid
 * and name that it carries. The constructor rejects a null uid or name and stores both in the
 * arguments map. getArguments copies each key that is present into a fresh Bundle under the same
 * name, and the navigation library reads that Bundle along with getActionId. equals, hashCode and
 * toString all work from the same two map entries, and hashCode also folds in the action id.
 */
package app.call.match;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class CallFragmentToGift implements NavDirections {
    public final HashMap arguments = new HashMap();
    /**
     * The null checks run uid first, then name, and either null throws IllegalArgumentException.
     * An object that is built therefore always holds both strings.
     */
    public CallFragmentToGift(String friendUid, String friendName, EmptyArgs userDetail) {
        if (friendUid == null) {
            throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("friendUid", friendUid);
        if (friendName == null) {
            throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("friendName", friendName);
    }

    @NonNull
    public String getFriendName() {
        return (String) arguments.get("friendName");
    }

    @NonNull
    public String getFriendUid() {
        return (String) arguments.get("friendUid");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CallFragmentToGift.class != object.getClass()) {
            return false;
        }
        CallFragmentToGift that = (CallFragmentToGift) object;
        if (arguments.containsKey("friendUid") != that.arguments.containsKey("friendUid")) {
            return false;
        }
        if (getFriendUid() != null ? !getFriendUid().equals(that.getFriendUid()) : that.getFriendUid() != null) {
            return false;
        }
        if (arguments.containsKey("friendName") != that.arguments.containsKey("friendName")) {
            return false;
        }
        if (getFriendName() != null ? !getFriendName().equals(that.getFriendName()) : that.getFriendName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.call_fragment_to_gift;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each put is guarded by containsKey. After the constructor has run, both keys are
        // present, so the Bundle gets two string entries.
        if (arguments.containsKey("friendUid")) {
            String friendUid = (String) arguments.get("friendUid");
            __result.putString("friendUid", friendUid);
        }
        if (arguments.containsKey("friendName")) {
            String friendName = (String) arguments.get("friendName");
            __result.putString("friendName", friendName);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFriendUid() != null ? getFriendUid().hashCode() : 0);
        result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
        // The action id is mixed in after a third multiply. With both strings hashing as 0, the
        // result is 31*(31*(31*1+0)+0) + id = 29791 + id.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "CallFragmentToGift(actionId=" + getActionId() + "){"
                + "friendUid=" + getFriendUid()
                + ", friendName=" + getFriendName()
                + "}";
    }
}
