/*
 * Holds the JuBaoPage navigation arguments, an int type and a respondent string, in a map keyed by
 * the argument names. fromBundle fills it from a Bundle and throws IllegalArgumentException when
 * either key is missing or respondent is null. The getters read the map back, and equals, hashCode
 * and toString are built on them.
 */
package app.friend.jubao;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class JuBaoPageArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public JuBaoPageArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static JuBaoPageArgs fromBundle(@NonNull Bundle bundle) {
        JuBaoPageArgs __result = new JuBaoPageArgs();
        bundle.setClassLoader(JuBaoPageArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            int type;
            // getInt needs no null check. The int is boxed into the map and unboxed again by
            // getType.
            type = bundle.getInt("type");
            __result.values.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("respondent")) {
            String respondent;
            respondent = bundle.getString("respondent");
            if (respondent == null) {
                throw new IllegalArgumentException("Argument \"respondent\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("respondent", respondent);
        } else {
            throw new IllegalArgumentException("Required argument \"respondent\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRespondent() {
        return (String) values.get("respondent");
    }

    @SuppressWarnings("unchecked")
    public int getType() {
        return (int) values.get("type");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        JuBaoPageArgs that = (JuBaoPageArgs) object;
        // Instances match when the same keys are present, the type numbers are equal and the
        // respondent strings are equal or both null.
        if (values.containsKey("type") != that.values.containsKey("type")) {
            return false;
        }
        if (getType() != that.getType()) {
            return false;
        }
        if (values.containsKey("respondent") != that.values.containsKey("respondent")) {
            return false;
        }
        if (getRespondent() != null ? !getRespondent().equals(that.getRespondent()) : that.getRespondent() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1 with factor 31, this gives 961 + 31 * type + hash(respondent). For type
        // 2 and a null respondent that is 961 + 62 = 1023.
        result = 31 * result + getType();
        result = 31 * result + (getRespondent() != null ? getRespondent().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JuBaoPageArgs{"
                + "type=" + getType()
                + ", respondent=" + getRespondent()
                + "}";
    }
}
