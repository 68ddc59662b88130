package com.tencent.liteav.login;

import java.io.Serializable;

/**
 * Stand-in for the TRTC call demo module's UserModel (the module needs Tencent's media server and
 * native libraries, so it can't run here): who is called. Serializable, so the call screens get
 * it through their Intent.
 */
public class UserModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
    public String phone;

    @Override
    public String toString() {
        return "UserModel{userId=" + userId + ", userName=" + userName + ", userAvatar=" + userAvatar + "}";
    }
}
