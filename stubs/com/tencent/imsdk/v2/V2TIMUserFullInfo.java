package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMUserFullInfo, which can't run here (native library,
 * messaging service): a user's profile as answered by V2TIMManager.getUsersInfo (the app reads
 * getFaceUrl()). Profiles come from IMStore.setUserProfile.
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    V2TIMUserFullInfo(String userID, String nickName, String faceUrl) {
        super(userID, nickName, faceUrl);
    }
}
