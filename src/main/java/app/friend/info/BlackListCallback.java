package app.friend.info;

import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.EmptyMsgBox;
import com.velmerio.ui.main.info.DetailMenuPage;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.V2TIMManager;

import app.im.BlackListAddCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Retrofit callback for the server-side block request. The friend is added to the IM SDK block
 * list only when a response arrives, so a failed request leaves the IM side untouched.
 */
public final class BlackListCallback implements Callback<EmptyMsgBox> {

    public final DetailMenuPage page;

    public BlackListCallback(@NonNull DetailMenuPage page) {
        this.page = page;
    }

    @Override
    public void onResponse(@NonNull Call<EmptyMsgBox> call, @NonNull Response<EmptyMsgBox> response) {
        Log.i("DetailMenuPage", "set black success");
        ToastUtils utils = new ToastUtils();
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = b.f.a.a.f(R.color.black_toast);
        utils.f = b.f.a.a.f(R.color.white);
        utils.g = 16;
        ToastUtils.a("拉黑成功", utils.h ? 1 : 0, utils);
        String currentId = page.getFriendUid();
        List<String> idList = CollectionsKt.listOf(currentId);
        // The IM block list gets just this one friend id, and only after the server call has
        // answered.
        V2TIMManager.getFriendshipManager().addToBlackList(idList, new BlackListAddCallback());
    }

    @Override
    public void onFailure(@NonNull Call<EmptyMsgBox> call, @NonNull Throwable t) {
        Log.e("DetailMenuPage", Intrinsics.stringPlus("set black false ", t.getMessage()));
        ToastUtils utils = new ToastUtils();
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = b.f.a.a.f(R.color.black_toast);
        utils.f = b.f.a.a.f(R.color.white);
        utils.g = 16;
        ToastUtils.a("拉黑失败", utils.h ? 1 : 0, utils);
    }
}
