/*
 * Navigation action from verification-code login to the sex-selection screen, carrying the phone
 * number and a temporary token. The constructor stores both in a key map and rejects null.
 * getArguments copies the map into a Bundle under the keys "phoneNo" and "tmpToken". equals,
 * hashCode and toString all read the same map through the getters.
 */
package app.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import app.util.ToastFactory;

import java.util.HashMap;

public class LoginToChoiceSexDirections implements NavDirections {
    /**
     * The keys are the Bundle argument names; the constructor always fills both.
     */
    public final HashMap values;

    /**
     * Construction fails with IllegalArgumentException on the first null. A null phone throws
     * before the token is checked, so the message names only the phone.
     */
    public LoginToChoiceSexDirections(String str, String str2, LoginPlaceholder placeholder) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        if (str != null) {
            hashMap.put("phoneNo", str);
        } else {
            throw new IllegalArgumentException("Argument \"phoneNo\" is marked as non-null but was passed a null value.");
        }
        if (str2 != null) {
            this.values.put("tmpToken", str2);
            return;
        }
        throw new IllegalArgumentException("Argument \"tmpToken\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public String getPhoneNo() {
        return (String) this.values.get("phoneNo");
    }

    @NonNull
    public String getTmpToken() {
        return (String) this.values.get("tmpToken");
    }

    /**
     * Two actions are equal only if they are the same class and each key is present in both maps
     * with matching values; present-versus-absent counts as a difference even if both getters
     * return null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LoginToChoiceSexDirections.class != obj.getClass()) {
            return false;
        }
        LoginToChoiceSexDirections directions = (LoginToChoiceSexDirections) obj;
        if (this.values.containsKey("phoneNo") != directions.values.containsKey("phoneNo")) {
            return false;
        }
        // This line returns false when the phone numbers differ, covering the case where one side
        // is null and the other is not.
        if (getPhoneNo() == null ? directions.getPhoneNo() != null : !getPhoneNo().equals(directions.getPhoneNo())) {
            return false;
        }
        if (this.values.containsKey("tmpToken") != directions.values.containsKey("tmpToken")) {
            return false;
        }
        if (getTmpToken() == null ? directions.getTmpToken() == null : getTmpToken().equals(directions.getTmpToken())) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_loginByVerificationCode2_to_choiceSexFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Presence checks keep absent keys out of the Bundle; with the constructor's guarantees
        // both keys are always written.
        if (this.values.containsKey("phoneNo")) {
            bundle.putString("phoneNo", (String) this.values.get("phoneNo"));
        }
        if (this.values.containsKey("tmpToken")) {
            bundle.putString("tmpToken", (String) this.values.get("tmpToken"));
        }
        return bundle;
    }

    public int hashCode() {
        int i = 0;
        // Phone and token hashes, with 0 for null, are mixed with the action id, so equal actions
        // give equal hashes.
        return ToastFactory.combineHash((31 + (getPhoneNo() != null ? getPhoneNo().hashCode() : 0)) * 31, getTmpToken() != null ? getTmpToken().hashCode() : i, 31, R.id.action_loginByVerificationCode2_to_choiceSexFragment);
    }

    @Override // java.lang.Object
    public String toString() {
        return ToastFactory.newBuilderWithId("ActionLoginByVerificationCode2ToChoiceSexFragment(actionId=", R.id.action_loginByVerificationCode2_to_choiceSexFragment, "){phoneNo=").append(getPhoneNo()).append(", tmpToken=").append(getTmpToken()).append("}").toString();
    }
}
