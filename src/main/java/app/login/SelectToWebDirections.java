/*
 * Navigation action to the in-app web screen, carrying one URL under the key "task_url". The
 * constructor rejects a null URL. getArguments, equals, hashCode and toString all read that single
 * map entry. Instances are built through ResourceUtils.actionSelectToWeb by the login page's click
 * listeners and by the policy callback.
 */
package app.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import app.util.ToastFactory;

import java.util.HashMap;

public class SelectToWebDirections implements NavDirections {
    public final HashMap values;

    public SelectToWebDirections(String str, LoginPlaceholder placeholder) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // A null URL throws IllegalArgumentException, so every instance holds a non-null task_url.
        if (str != null) {
            hashMap.put("task_url", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public String getTaskUrl() {
        return (String) this.values.get("task_url");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectToWebDirections.class != obj.getClass()) {
            return false;
        }
        SelectToWebDirections actionSelectToWeb = (SelectToWebDirections) obj;
        if (this.values.containsKey("task_url") != actionSelectToWeb.values.containsKey("task_url")) {
            return false;
        }
        // Equal when both URLs are null or when String.equals matches, for example two actions
        // built from the same agreement address.
        if (getTaskUrl() == null ? actionSelectToWeb.getTaskUrl() == null : getTaskUrl().equals(actionSelectToWeb.getTaskUrl())) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_select_to_web;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key matches the one WebFragmentArgs.fromBundle requires, so a Bundle built here
        // satisfies that check.
        if (this.values.containsKey("task_url")) {
            bundle.putString("task_url", (String) this.values.get("task_url"));
        }
        return bundle;
    }

    public int hashCode() {
        // The URL hash, 0 if null, is combined with the constant action id, keeping hashCode
        // consistent with equals.
        return ToastFactory.combineHash(getTaskUrl() != null ? getTaskUrl().hashCode() : 0, 31, 31, R.id.action_select_to_web);
    }

    @Override // java.lang.Object
    public String toString() {
        return ToastFactory.newBuilderWithId("ActionSelectToWeb(actionId=", R.id.action_select_to_web, "){taskUrl=").append(getTaskUrl()).append("}").toString();
    }
}
