/*
 * Handles the response listing default groups: each returned group ID is joined through the IM SDK
 * and merged into the group IDs already saved in the "info" preferences, and the merged set is
 * then saved by a coroutine launched in GlobalScope on the IO dispatcher. A failure only logs its
 * message.
 */
package app.im;

import android.content.SharedPreferences;
import android.util.Log;

import com.velmerio.data.GroupList;
import com.velmerio.data.MsgBox;
import com.tencent.imsdk.v2.V2TIMManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.store.SaveGroupSetAction;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.common.util.prefs.FriendInfoConstants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DefaultGroupCallback implements Callback<MsgBox<GroupList>> {
    @Override  // retrofit2.Callback
    public void onResponse(Call<MsgBox<GroupList>> call, Response<MsgBox<GroupList>> response) {
        Set<String> set;
        List<String> groupList;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        MsgBox<GroupList> body = response.body();
        GroupList data;
        // A missing body or data leaves groupList null, so no group is joined but the saved set is
        // still written back.
        if (body != null && (data = body.getData()) != null) {
            groupList = data.getGroupList();
        } else {
            groupList = null;
        }
        SharedPreferences sharedPreferences = FriendInfoConstants.getInstance("info").sp;
        set = Collections.emptySet();
        Set<String> savedGroupSet = sharedPreferences.getStringSet("groupSet", set);
        // The stored set is copied into a new LinkedHashSet instead of being changed in place, and
        // duplicates drop out: saved {a, b} plus returned [b, c] gives {a, b, c} in that order.
        Set<String> groupSet = new LinkedHashSet<>();
        Intrinsics.checkNotNullExpressionValue(savedGroupSet, "savedGroupSet");
        groupSet.addAll(savedGroupSet);
        if (groupList != null) {
            for (String groupId : groupList) {
                groupSet.add(groupId);
                Intrinsics.checkNotNullParameter(groupId, "gropId");
                // Each join reports through its own JoinGroupCallback, so a failed join is only
                // logged and its ID still stays in the saved set.
                V2TIMManager.getInstance().joinGroup(groupId, "message", new JoinGroupCallback(groupId));
            }
        }
        Intrinsics.checkNotNullParameter(groupSet, "groupSet");
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new SaveGroupSetAction(groupSet, null), 2, null);
    }

    @Override  // retrofit2.Callback
    public void onFailure(Call<MsgBox<GroupList>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("ImHelper", Intrinsics.stringPlus("getDefaultGroup onFailure ", t.getMessage()));
    }
}
