/*
 * Navigation directions for the action with id action_pay_to_h5, carrying a required task_url
 * string. The constructor fills the arguments map, and getArguments turns that map into the Bundle
 * handed to navigation. The equals, hashCode and toString methods compare, hash and print the same
 * URL through getTaskUrl.
 */
package app.pay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;
import app.util.ToastFactory;

import java.util.HashMap;

public class ActionPayToH5 implements NavDirections {
    /**
     * Stores task_url; every instance built by the constructor has this entry.
     */
    public final HashMap arguments = new HashMap();

    // the second argument is not used
    public ActionPayToH5(String str, PayNavArgs payNavArgs) {
        // Rejecting null here is what lets getTaskUrl be marked @NonNull.
        if (str != null) {
            this.arguments.put("task_url", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public String getTaskUrl() {
        return (String) this.arguments.get("task_url");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPayToH5.class != obj.getClass()) {
            return false;
        }
        ActionPayToH5 actionPayToH5 = (ActionPayToH5) obj;
        // A key present on one side only makes the instances unequal.
        if (this.arguments.containsKey("task_url") != actionPayToH5.arguments.containsKey("task_url")) {
            return false;
        }
        // Null URLs on both sides count as equal; otherwise String.equals decides.
        return getTaskUrl() != null ? getTaskUrl().equals(actionPayToH5.getTaskUrl()) : actionPayToH5.getTaskUrl() == null;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_pay_to_h5;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only an existing key is written, so an empty map gives an empty Bundle.
        if (this.arguments.containsKey("task_url")) {
            bundle.putString("task_url", (String) this.arguments.get("task_url"));
        }
        return bundle;
    }

    public int hashCode() {
        // The action id takes part in the hash, and a null URL hashes as 0.
        return ToastFactory.combineHash(getTaskUrl() != null ? getTaskUrl().hashCode() : 0, 31, 31, R.id.action_pay_to_h5);
    }

    public String toString() {
        return ToastFactory.newBuilderWithId("ActionPayToH5(actionId=", R.id.action_pay_to_h5, "){taskUrl=").append(getTaskUrl()).append("}").toString();
    }
}
