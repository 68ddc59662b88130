package app.common.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * One SharedPreferences file of the app ("info", "setting-&lt;uid&gt;"), the same files that
 * utilcode's SPUtils reads.
 */
public final class FriendInfoConstants {

    public final SharedPreferences sp;

    private FriendInfoConstants(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static FriendInfoConstants getInstance(String name) {
        return new FriendInfoConstants(name);
    }

    /** The stored string, or "" when none is stored. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void putBoolean(String key, boolean value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putBoolean(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
