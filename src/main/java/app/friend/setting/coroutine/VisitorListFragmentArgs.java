/*
 * Typed arguments for the visitor list screen, holding one required integer, list_type. fromBundle
 * reads it from the fragment's Bundle and throws if it is absent, since no default exists. equals,
 * hashCode and toString all go through getListType.
 */
package app.friend.setting.coroutine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VisitorListFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static VisitorListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VisitorListFragmentArgs __result = new VisitorListFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before any value is read.
        bundle.setClassLoader(VisitorListFragmentArgs.class.getClassLoader());
        // The key must be present. A missing key throws instead of falling back to a default.
        if (bundle.containsKey("list_type")) {
            int listType;
            listType = bundle.getInt("list_type");
            __result.arguments.put("list_type", listType);
        } else {
            throw new IllegalArgumentException("Required argument \"list_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getListType() {
        // Unboxes the stored Integer. An instance not built by fromBundle has no entry, so this
        // throws NullPointerException.
        return (int) arguments.get("list_type");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || VisitorListFragmentArgs.class != object.getClass()) {
            return false;
        }
        VisitorListFragmentArgs that = (VisitorListFragmentArgs) object;
        // Key presence is compared first, so an empty instance never equals a filled one.
        if (arguments.containsKey("list_type") != that.arguments.containsKey("list_type")) {
            return false;
        }
        if (getListType() != that.getListType()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // For list type 2, this gives 31 * 1 + 2 = 33.
        result = 31 * result + getListType();
        return result;
    }

    @Override
    public String toString() {
        // Output has the form VisitorListFragmentArgs{listType=N}.
        return "VisitorListFragmentArgs{"
                + "listType=" + getListType()
                + "}";
    }
}
