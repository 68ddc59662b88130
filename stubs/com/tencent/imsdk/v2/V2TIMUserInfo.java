package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMUserInfo, which can't run here (native library,
 * messaging service): the sender handed to V2TIMSimpleMsgListener. Names and avatars come from
 * IMStore.setUserProfile (empty when none was set).
 */
public class V2TIMUserInfo {
    private final String userID;
    private final String nickName;
    private final String faceUrl;

    V2TIMUserInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
