package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's V2TIMFriendshipManager, which can't run here (native
 * library, messaging service): keeps the black list in IMStore (IMStore.getBlackList() reads it;
 * messages from a blocked user are dropped). Each call answers on the main thread with one
 * result per user.
 */
public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void addToBlackList(List<String> userIDList,
                               V2TIMValueCallback<? super List<V2TIMFriendOperationResult>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback);
            return;
        }
        IMStore.addToBlackList(userIDList);
        answer(userIDList, callback);
    }

    public void deleteFromBlackList(List<String> userIDList,
                                    V2TIMValueCallback<? super List<V2TIMFriendOperationResult>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback);
            return;
        }
        IMStore.removeFromBlackList(userIDList);
        answer(userIDList, callback);
    }

    private static void answer(List<String> ids, V2TIMValueCallback<? super List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : ids) {
            results.add(new V2TIMFriendOperationResult(id, 0));
        }
        if (callback != null) {
            IMStore.post(() -> callback.onSuccess(results));
        }
    }

    private static void fail(V2TIMValueCallback<?> callback) {
        if (callback != null) {
            IMStore.post(() -> callback.onError(6017, "invalid parameters: empty user id list"));
        }
    }
}
