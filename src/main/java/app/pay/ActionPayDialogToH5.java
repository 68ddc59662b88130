/*
 * Navigation directions for the action with id action_pay_dialog_to_h5, carrying one required
 * string argument under the key task_url. The constructor stores the URL in the arguments map, and
 * getArguments copies it into a Bundle for the navigation component. The equals, hashCode and
 * toString methods all read the URL back through getTaskUrl.
 */
package app.pay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;
import app.util.ToastFactory;

import java.util.HashMap;

public class ActionPayDialogToH5 implements NavDirections {
    /**
     * Holds the single task_url entry, which the constructor always puts in before the object can
     * be used.
     */
    public final HashMap arguments = new HashMap();

    // the second argument is not used
    public ActionPayDialogToH5(String str, PayDialogNavArgs payDialogNavArgs) {
        // Null is rejected up front, so a successfully built instance always holds a non-null
        // task_url, as getTaskUrl's @NonNull promises.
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
        if (obj == null || ActionPayDialogToH5.class != obj.getClass()) {
            return false;
        }
        ActionPayDialogToH5 actionPayDialogToH5 = (ActionPayDialogToH5) obj;
        // Two instances differ if only one of them has the key, before their values are compared.
        if (this.arguments.containsKey("task_url") != actionPayDialogToH5.arguments.containsKey("task_url")) {
            return false;
        }
        // Compares the URLs by value and treats two null URLs as equal.
        return getTaskUrl() != null ? getTaskUrl().equals(actionPayDialogToH5.getTaskUrl()) : actionPayDialogToH5.getTaskUrl() == null;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_pay_dialog_to_h5;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is copied only when present, so a map without task_url yields an empty Bundle.
        if (this.arguments.containsKey("task_url")) {
            bundle.putString("task_url", (String) this.arguments.get("task_url"));
        }
        return bundle;
    }

    public int hashCode() {
        // A null URL contributes 0, and the URL hash is combined with the action id, so equal
        // instances get equal hashes.
        return ToastFactory.combineHash(getTaskUrl() != null ? getTaskUrl().hashCode() : 0, 31, 31, R.id.action_pay_dialog_to_h5);
    }

    public String toString() {
        return ToastFactory.newBuilderWithId("ActionPayDialogToH5(actionId=", R.id.action_pay_dialog_to_h5, "){taskUrl=").append(getTaskUrl()).append("}").toString();
    }
}
