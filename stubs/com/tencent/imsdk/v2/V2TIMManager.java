package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's V2TIMManager, which can't run here (native library,
 * messaging service): joining a group always succeeds and is remembered
 * (IMStore.getJoinedGroups()), message listeners are kept in IMStore and hear the messages
 * delivered by IMStore.deliverIncoming / deliverIncomingCustom, and user profiles come from
 * IMStore.setUserProfile. Callbacks answer on the main thread.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) {
            if (callback != null) {
                IMStore.post(() -> callback.onError(6017, "invalid parameters: empty group id"));
            }
            return;
        }
        IMStore.joinGroup(groupID);
        if (callback != null) {
            IMStore.post(callback::onSuccess);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        IMStore.addSimpleMsgListener(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        IMStore.removeSimpleMsgListener(listener);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                infos.add(IMStore.userInfo(id));
            }
        }
        if (callback != null) {
            IMStore.post(() -> callback.onSuccess(infos));
        }
    }
}
