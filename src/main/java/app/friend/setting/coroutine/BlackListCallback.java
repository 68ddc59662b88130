/*
 * A Retrofit callback that fills the BlackListPage adapter with the first page of blocked users.
 * It is used for an asynchronous blacklist request. Missing bodies, unsuccessful results and empty
 * pages are only logged, so the adapter keeps whatever data it already had.
 */
package app.friend.setting.coroutine;

import android.util.Log;

import com.velmerio.data.BlackCustom;
import com.velmerio.data.MsgBox;
import com.velmerio.data.PageBox;
import com.velmerio.ui.main.setting.BlackListPage;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *   desc   : 获取黑名单的回调处理
 * </pre>
 */
public final class BlackListCallback implements Callback<MsgBox<PageBox<BlackCustom>>> {
    public final BlackListPage page;

    public BlackListCallback(BlackListPage page) {
        this.page = page;
    }

    @Override
    public void onResponse(Call<MsgBox<PageBox<BlackCustom>>> call, Response<MsgBox<PageBox<BlackCustom>>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        MsgBox<PageBox<BlackCustom>> body = response.body();
        // Retrofit leaves body() null for non-2xx responses or an unparsed body, so this branch
        // covers HTTP errors.
        if (body == null) {
            Log.e("BlackListPage", "get black list err: " + response + ", " + response.body());
            return;
        }
        // 获取黑名单
        BlackListPage page = this.page;
        // Both conditions are needed: a successful MsgBox with a total of 0 still counts as empty
        // and is only logged.
        if (body.isSuccess() && body.getData().getTotal() > 0) {
            page.adapter.setData(body.getData().getPageData());
        } else {
            Log.w("BlackListPage", "get black list empty");
        }
    }

    @Override
    public void onFailure(Call<MsgBox<PageBox<BlackCustom>>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Transport failures are only logged. No retry is made and the page is not notified.
        Log.e("VisitorListFragment", Intrinsics.stringPlus("getBlacklist false ", t.getMessage()));

    }
}
