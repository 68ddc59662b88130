/*
 * Typed wrapper for the web screen's navigation arguments. fromBundle reads the required
 * "task_url" string from a Bundle into a key map. getTaskUrl returns it, and equals, hashCode and
 * toString are built on that value. The key matches the one SelectToWebDirections writes.
 */
package app.web;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.ToastFactory;

import java.util.HashMap;

public class WebFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebFragmentArgs webFragmentArgs = new WebFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null value both throw IllegalArgumentException, so a
        // returned instance always holds a non-null URL.
        if (bundle.containsKey("task_url")) {
            String string = bundle.getString("task_url");
            if (string != null) {
                webFragmentArgs.values.put("task_url", string);
                return webFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"task_url\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getTaskUrl() {
        return (String) this.values.get("task_url");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WebFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WebFragmentArgs webFragmentArgs = (WebFragmentArgs) obj;
        if (this.values.containsKey("task_url") != webFragmentArgs.values.containsKey("task_url")) {
            return false;
        }
        if (getTaskUrl() == null ? webFragmentArgs.getTaskUrl() == null : getTaskUrl().equals(webFragmentArgs.getTaskUrl())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: a null URL gives 31; otherwise 31 plus the string's hash, with normal int
        // overflow.
        return 31 + (getTaskUrl() != null ? getTaskUrl().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return ToastFactory.newBuilder("WebFragmentArgs{taskUrl=").append(getTaskUrl()).append("}").toString();
    }
}
