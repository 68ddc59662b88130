/*
 * Holds the navigation arguments for SetInfoFragment, a phone number and a temporary token, in a
 * map. fromBundle fills that map from a Bundle and requires both keys with non-null strings. The
 * getters, equals, hashCode and toString all read the same map.
 */
package app.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SetInfoFragmentArgs implements NavArgs {
    /**
     * Keys are phoneNo and tmpToken, and after fromBundle both are present and non-null.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static SetInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SetInfoFragmentArgs __result = new SetInfoFragmentArgs();
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(SetInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phoneNo")) {
            String phoneNo;
            phoneNo = bundle.getString("phoneNo");
            if (phoneNo == null) {
                // A missing key and a null value are both rejected with IllegalArgumentException,
                // so a returned object always has both arguments.
                throw new IllegalArgumentException("Argument \"phoneNo\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("phoneNo", phoneNo);
        } else {
            throw new IllegalArgumentException("Required argument \"phoneNo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tmpToken")) {
            String tmpToken;
            tmpToken = bundle.getString("tmpToken");
            if (tmpToken == null) {
                throw new IllegalArgumentException("Argument \"tmpToken\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("tmpToken", tmpToken);
        } else {
            throw new IllegalArgumentException("Required argument \"tmpToken\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getPhoneNo() {
        return (String) values.get("phoneNo");
    }

    @NonNull
    public String getTmpToken() {
        return (String) values.get("tmpToken");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SetInfoFragmentArgs.class != object.getClass()) {
            return false;
        }
        SetInfoFragmentArgs that = (SetInfoFragmentArgs) object;
        // Presence and value are compared per key, so two objects differ if only one of them holds
        // a key.
        if (values.containsKey("phoneNo") != that.values.containsKey("phoneNo")) {
            return false;
        }
        if (getPhoneNo() != null ? !getPhoneNo().equals(that.getPhoneNo()) : that.getPhoneNo() != null) {
            return false;
        }
        if (values.containsKey("tmpToken") != that.values.containsKey("tmpToken")) {
            return false;
        }
        if (getTmpToken() != null ? !getTmpToken().equals(that.getTmpToken()) : that.getTmpToken() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With hashes p and t this gives 31 × (31 + p) + t, that is 961 + 31p + t; a null counts
        // as 0, matching equals.
        result = 31 * result + (getPhoneNo() != null ? getPhoneNo().hashCode() : 0);
        result = 31 * result + (getTmpToken() != null ? getTmpToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output includes the token value as well as the phone number.
        return "SetInfoFragmentArgs{"
                + "phoneNo=" + getPhoneNo()
                + ", tmpToken=" + getTmpToken()
                + "}";
    }
}
