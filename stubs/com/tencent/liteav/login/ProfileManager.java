package com.tencent.liteav.login;

import com.tencent.imsdk.v2.IMStore;

/**
 * Stand-in for the TRTC call demo module's ProfileManager (the module's profile look-up goes to
 * Tencent's service, which can't be reached here): answers a user's profile on the main thread,
 * from the profiles in IMStore, which the backend replacement keeps (the name falls back to the
 * user id).
 */
public class ProfileManager {

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    private static final ProfileManager INSTANCE = new ProfileManager();

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public void getUserInfoByUserId(String userId, GetUserInfoCallback callback) {
        if (callback == null) {
            return;
        }
        if (userId == null || userId.isEmpty()) {
            IMStore.post(() -> callback.onFailed(-1, "empty user id"));
            return;
        }
        UserModel model = new UserModel();
        model.userId = userId;
        String nick = IMStore.nickName(userId);
        model.userName = nick.isEmpty() ? userId : nick;
        model.userAvatar = IMStore.faceUrl(userId);
        model.phone = "";
        IMStore.post(() -> callback.onSuccess(model));
    }
}
