/*
 * Navigation directions for the action_wallet_to_h5 route, carrying one string argument, task_url,
 * which BannerClickListener fills from a banner's html. A null URL is rejected at construction.
 * getArguments copies the URL into a Bundle, and equals, hashCode and toString rest on the URL and
 * the action id, so instances with the same URL are interchangeable.
 */
package app.wallet.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;
import app.util.ToastFactory;

import java.util.HashMap;

public class WalletToH5Action implements NavDirections {
    /**
     * Keyed by argument name; the constructor always fills task_url, and getArguments reads only
     * that key.
     */
    public final HashMap argumentMap = new HashMap<>();

    public WalletToH5Action(String taskUrl, ActionArgsStub marker) {
        // Throwing here stops a banner without html before any navigation call is made.
        if (taskUrl == null) {
            throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
        }
        argumentMap.put("task_url", taskUrl);
    }

    @NonNull
    public String getTaskUrl() {
        return (String) argumentMap.get("task_url");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (WalletToH5Action.class == otherClass) {
                WalletToH5Action action = (WalletToH5Action) other;
                // Equality needs the exact same class, the same presence of task_url and equal URL
                // strings, with two nulls counting as equal.
                if (argumentMap.containsKey("task_url") != action.argumentMap.containsKey("task_url")) {
                    return false;
                }
                if (getTaskUrl() != null ? !getTaskUrl().equals(action.getTaskUrl()) : action.getTaskUrl() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_wallet_to_h5;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so the destination gets a copy and argumentMap stays
        // unchanged.
        if (argumentMap.containsKey("task_url")) {
            bundle.putString("task_url", (String) argumentMap.get("task_url"));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // The URL's hash, or 0 when it is absent, is combined with the action id through
        // ToastFactory.combineHash, so equal actions hash alike.
        return ToastFactory.combineHash(getTaskUrl() != null ? getTaskUrl().hashCode() : 0, 31, 31, R.id.action_wallet_to_h5);
    }

    @Override
    public String toString() {
        return ToastFactory.newBuilderWithId("ActionWalletToH5(actionId=", R.id.action_wallet_to_h5, "){taskUrl=").append(getTaskUrl()).append("}")
                .toString();
    }
}
