/*
 * Reads the call screen's one required argument, call_type, out of a navigation Bundle and holds
 * it in a map so it can be read back, compared and printed. fromBundle is the only method shown
 * that fills the map. It throws IllegalArgumentException when the key is absent or its value is
 * null, so every instance it returns carries a non-null call type.
 */
package app.call.match;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * 通话页面静态参数
 */
public class CallFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static CallFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CallFragmentArgs __result = new CallFragmentArgs();
        // The class loader is set before any read, so the Bundle unpacks its values with this
        // class's loader.
        bundle.setClassLoader(CallFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("call_type")) {
            String callType;
            callType = bundle.getString("call_type");
            if (callType == null) {
                throw new IllegalArgumentException("Argument \"call_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("call_type", callType);
        } else {
            throw new IllegalArgumentException("Required argument \"call_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallType() {
        return (String) arguments.get("call_type");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CallFragmentArgs.class != object.getClass()) {
            return false;
        }
        CallFragmentArgs that = (CallFragmentArgs) object;
        // Key presence is compared first, so an instance made with new, whose map is empty, never
        // equals one filled by fromBundle.
        if (arguments.containsKey("call_type") != that.arguments.containsKey("call_type")) {
            return false;
        }
        if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the call type with multiplier 31. A missing type adds 0, so
        // an empty instance hashes to 31*1+0 = 31.
        result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CallFragmentArgs{"
                + "callType=" + getCallType()
                + "}";
    }
}
