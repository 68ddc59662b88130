/*
 * Holds the two navigation arguments read from a Bundle, the friend's uid and name, and gives
 * value equality over them. fromBundle validates both strings and copies them into the arguments
 * map, and the getters read them back by the same keys.
 */
package app.friend.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.ToastFactory;

public class IntimacyDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static IntimacyDialogArgs fromBundle(@NonNull Bundle bundle) {
        IntimacyDialogArgs __result = new IntimacyDialogArgs();
        // Sets the class loader before reading so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(IntimacyDialogArgs.class.getClassLoader());
        // Both keys are required: a missing key or a null value throws IllegalArgumentException,
        // so a returned instance holds two non-null strings.
        if (bundle.containsKey("friendUid")) {
            String friendUid;
            friendUid = bundle.getString("friendUid");
            if (friendUid == null) {
                throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("friendUid", friendUid);
        } else {
            throw new IllegalArgumentException("Required argument \"friendUid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("friendName")) {
            String friendName;
            friendName = bundle.getString("friendName");
            if (friendName == null) {
                throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("friendName", friendName);
        } else {
            throw new IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue");
        }
        return __result;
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || IntimacyDialogArgs.class != object.getClass()) {
            return false;
        }
        IntimacyDialogArgs that = (IntimacyDialogArgs) object;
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
        int result = 1;
        result = 31 * result + (getFriendUid() != null ? getFriendUid().hashCode() : 0);
        result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists both values in braces after a fixed prefix, through the builder returned by
        // ToastFactory.newBuilder.
        return ToastFactory.newBuilder("IntimacylDialogArgs{friendUid=").append(getFriendUid())
                .append(", friendName=").append(getFriendName()).append("}").toString();
    }
}
