package app.session;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.store.SetTokenAction;
import app.store.SetUidAction;
import com.blankj.utilcode.util.SPUtils;

import com.velmerio.data.AccountInfo;
import com.velmerio.data.FriendDetail;
import com.velmerio.data.UserDetail;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in user's state in static fields, shared by the whole process.
 */
public final class UserSession {

    public static final UserSession INSTANCE = null;

    // token and uid are cached in memory and loaded lazily from SharedPreferences

    public static String token;

    public static String getToken() {
        // fall back to the persisted value when nothing is cached

        if (TextUtils.isEmpty(token)) {
            // Null and empty both count as missing, so an empty token is looked up again on every
            // call.
            token = SPUtils.getInstance("info").getString("token");
        }

        return token;

    }

    public static void setToken(String token) {
        // persist in the background, then update the cache

        if (token != null) {
            // A null token is not persisted but still clears the cache, so the next getToken reads
            // the stored value again.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetTokenAction(token, null));
        }

        UserSession.token = token;
    }

    // minimum intimacy level, see IntimacyManager.isIntimate

    public static int intimacyThreshold = 1;

    public static ChatLayoutUI chatLayout;

    public static String userId;

    public static String getUserId() {
        // fall back to the persisted value when nothing is cached

        if (TextUtils.isEmpty(userId)) {
            userId = SPUtils.getInstance("info").getString("uid");
        }

        return userId;
    }

    public static void setUserId(String uid) {
        // persist in the background, then update the cache

        if (uid != null) {
            // As with setToken, a null uid only clears the cache.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetUidAction(uid, null));
        }

        userId = uid;
    }

    public static FriendDetail friendDetail;

    public static UserDetail userDetail;

    /**
     * Starts from AccountInfo's invalid-account value instead of having no value.
     */
    public static final MutableLiveData<AccountInfo> accountInfo = new MutableLiveData<AccountInfo>(AccountInfo.Companion.getInvalidAccount());
    public static final List<String> keywords = new ArrayList<>();
}
