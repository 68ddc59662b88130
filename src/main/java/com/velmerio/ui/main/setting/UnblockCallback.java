/*
 * Handles the result of one unblock request started by BlackListAdapter.unblock. It keeps the
 * blocked entry, the adapter and the bind-time row. When the HTTP response succeeds and the body
 * reports success, it shows a centered toast, removes the user id from the IM friendship
 * blacklist, and removes the entry's row from the adapter. A transport failure is only logged, and
 * any other response changes nothing.
 */
package com.velmerio.ui.main.setting;

import android.util.Log;
import android.view.Gravity;

import app.im.BlackListAddCallbackAlt;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ResourceUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.BlackCustom;
import com.velmerio.data.EmptyMsgBox;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnblockCallback implements Callback<EmptyMsgBox> {
    public final BlackCustom custom;
    public final BlackListPage.BlackListAdapter adapter;
    public final int position;

    public UnblockCallback(BlackCustom custom, BlackListPage.BlackListAdapter adapter, int position) {
        super();
        this.custom = custom;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFailure(Call<EmptyMsgBox> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("BlackListPage", "del from black false");
    }

    @Override
    public void onResponse(Call<EmptyMsgBox> call, Response<EmptyMsgBox> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // success needs both an HTTP success status and a body that reports success, and a null
        // body counts as not successful.
        boolean success = false;
        if (response.isSuccessful()) {
            EmptyMsgBox t = response.body();
            if (t != null && t.isSuccess()) {
                success = true;
            }

            if (success) {
                Log.i("BlackListPage", "del from black success");
                // The toast is styled fully here: short, centered, on the black_toast background
                // with white 16-size text.
                ToastUtils toast = new ToastUtils();
                toast.setDurationIsLong(false);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setBgColor(ResourceUtils.getColor(R.color.black_toast));
                toast.setTextColor(ResourceUtils.getColor(R.color.white));
                toast.setTextSize(16);
                // A short toast, because the duration is not long.
                toast.show("已删除");
                // A single-element list holds the one unblocked user id for the IM call.
                List list = java.util.Collections.singletonList(this.custom.getBlockUid());
                // The IM-side removal runs asynchronously with its own callback, and the row
                // removal below does not wait for it.
                V2TIMManager.getFriendshipManager().deleteFromBlackList(list, (V2TIMValueCallback)(new BlackListAddCallbackAlt()));
                BlackListPage.BlackListAdapter listAdapter = this.adapter;
                // The entry is looked up by equals rather than by the stored position. For
                // example, in [A, B, C], unblocking A removes index 0, so a later callback for B
                // finds it at 0 instead of its bound index 1.
                int index = listAdapter.items.indexOf(this.custom);
                // Removes this entry's row where it is now: earlier unblocks may have moved it up
                // since it was bound. If it is gone already, nothing is removed.
                if (index >= 0) {
                    listAdapter.items.remove(index);
                    // notifyItemRemoved updates only that row and shifts the rows below it without
                    // rebinding them.
                    listAdapter.notifyItemRemoved(index);
                }
            }
        }

    }
}
