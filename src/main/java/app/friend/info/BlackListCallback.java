/*
 * Handles the server's reply to a blacklist request for the friend shown on a DetailMenuPage. A
 * successful reply shows a success toast and then adds that friend's uid to the IM SDK's blacklist
 * through the friendship manager. An unsuccessful reply is routed into onFailure, which logs the
 * error and shows a failure toast, so both kinds of failure share one path.
 */
package app.friend.info;

import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.EmptyMsgBox;
import com.velmerio.ui.main.info.DetailMenuPage;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.V2TIMManager;

import app.im.BlackListAddCallback;
import app.net.NetHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class BlackListCallback implements Callback<EmptyMsgBox> {

    public final DetailMenuPage page;

    public BlackListCallback(@NonNull DetailMenuPage page) {
        this.page = page;
    }

    @Override
    public void onResponse(@NonNull Call<EmptyMsgBox> call, @NonNull Response<EmptyMsgBox> response) {
        // isEmptyResponseSuccess decides success from the response and its body. Anything else
        // becomes an IllegalStateException whose message is the body's string form, or "null" when
        // the body is missing.
        if (!NetHelper.INSTANCE.isEmptyResponseSuccess(response, response.body())) {
            onFailure(call, new IllegalStateException(String.valueOf(response.body())));
            return;
        }
        Log.i("DetailMenuPage", "set black success");
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
        utils.setTextColor(ColorUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("拉黑成功");
        // The local IM blacklist is updated only after the server accepted the request, and its
        // outcome is left to BlackListAddCallback.
        String currentId = page.getFriendUid();
        List<String> idList = CollectionsKt.listOf(currentId);
        V2TIMManager.getFriendshipManager().addToBlackList(idList, new BlackListAddCallback());
    }

    @Override
    public void onFailure(@NonNull Call<EmptyMsgBox> call, @NonNull Throwable t) {
        Log.e("DetailMenuPage", Intrinsics.stringPlus("set black false ", t.getMessage()));
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
        utils.setTextColor(ColorUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("拉黑失败");
    }
}
