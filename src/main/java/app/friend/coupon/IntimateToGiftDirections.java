/*
 * Describes the navigation to the gift screen: the intimate_to_gift action id plus the friend's
 * uid and name. The constructor validates both strings and stores them in the arguments map, and
 * getArguments copies them into a Bundle for the navigation controller. equals, hashCode and
 * toString work on the same two values.
 */
package app.friend.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

import app.util.ToastFactory;

public class IntimateToGiftDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public IntimateToGiftDirections(String friendUid, String friendName, EmptyNavArgs args) {
        if (friendUid == null) {
            throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
        }
        arguments.put("friendUid", friendUid);
        if (friendName == null) {
            throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("friendName", friendName);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Writes each stored value under the same key it has in the map, so the receiving screen
        // reads friendUid and friendName.
        Bundle __result = new Bundle();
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
    public int getActionId() {
        return R.id.intimate_to_gift;
    }

    @NonNull
    public String getFriendUid() {
        return (String) arguments.get("friendUid");
    }

    @NonNull
    public String getFriendName() {
        return (String) arguments.get("friendName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || IntimateToGiftDirections.class != object.getClass()) {
            return false;
        }
        IntimateToGiftDirections that = (IntimateToGiftDirections) object;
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
    public int hashCode() {
        // Starts from 31 + uidHash, multiplies that by 31 and hands it to ToastFactory.combineHash
        // with the name hash, 31 and the action id; for a null uid the first step gives 31, then
        // 961.
        int result = 31 + (getFriendUid() != null ? getFriendUid().hashCode() : 0);
        return ToastFactory.combineHash(result * 31, getFriendName() != null ? getFriendName().hashCode() : 0, 31, R.id.intimate_to_gift);
    }

    @Override
    public String toString() {
        return ToastFactory.newBuilderWithId("IntimateToGift(actionId=", R.id.intimate_to_gift, "){friendUid=")
                .append(getFriendUid()).append(", friendName=").append(getFriendName()).append("}").toString();
    }
}
