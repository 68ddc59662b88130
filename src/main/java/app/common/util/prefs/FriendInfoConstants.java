package app.common.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * One SharedPreferences file of the app ("info", "setting-&lt;uid&gt;"): its reads and writes go
 * through utilcode's SPUtils, and sp is the file itself for the callers that edit it directly.
 */
public final class FriendInfoConstants {

    public final SharedPreferences sp;

    private final SPUtils utils;

    private FriendInfoConstants(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        utils = SPUtils.getInstance(name);
    }

    public static FriendInfoConstants getInstance(String name) {
        return new FriendInfoConstants(name);
    }

    /** The stored string, or "" when none is stored. */
    public String getString(String key) {
        return utils.getString(key);
    }

    public void putString(String key, String value, boolean isCommit) {
        utils.put(key, value, isCommit);
    }

    public void putBoolean(String key, boolean value, boolean isCommit) {
        utils.put(key, value, isCommit);
    }
}
