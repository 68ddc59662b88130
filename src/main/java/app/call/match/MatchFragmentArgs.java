/*
 * Reads the match screen's one required argument, match_type, out of a navigation Bundle into a
 * map and exposes it through getMatchType. fromBundle throws IllegalArgumentException when the key
 * is missing or holds null, so any instance it returns has a non-null type. equals and hashCode
 * compare and hash that single value.
 */
package app.call.match;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.ToastFactory;

/**
 * 匹配页面静态参数
 */
public class MatchFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static MatchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MatchFragmentArgs __result = new MatchFragmentArgs();
        // Setting the class loader first lets the Bundle unpack its contents with this class's
        // loader.
        bundle.setClassLoader(MatchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("match_type")) {
            String matchType;
            matchType = bundle.getString("match_type");
            if (matchType == null) {
                throw new IllegalArgumentException("Argument \"match_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("match_type", matchType);
        } else {
            throw new IllegalArgumentException("Required argument \"match_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMatchType() {
        return (String) arguments.get("match_type");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MatchFragmentArgs.class != object.getClass()) {
            return false;
        }
        MatchFragmentArgs that = (MatchFragmentArgs) object;
        // An instance made with new has an empty map, so it never equals one filled by fromBundle,
        // because key presence differs.
        if (arguments.containsKey("match_type") != that.arguments.containsKey("match_type")) {
            return false;
        }
        if (getMatchType() != null ? !getMatchType().equals(that.getMatchType()) : that.getMatchType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMatchType() != null ? getMatchType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds the text with the builder returned by ToastFactory.newBuilder: the prefix first,
        // then the type, then a closing brace.
        return ToastFactory.newBuilder("MatchFragmentArgs{"
                +"matchType=" )
                .append(getMatchType()).append("}")
                .toString();
    }
}
