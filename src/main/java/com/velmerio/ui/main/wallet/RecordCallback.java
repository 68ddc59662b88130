/*
 * Takes the reply to one withdrawal-record request for a single tab and stores the page in the
 * owning TiXianListFragment's per-tab cache. The list adapter is refreshed only when that tab is
 * still the one shown, so a late reply for a tab the user has left is cached without replacing the
 * visible list. Failed calls and unsuccessful replies are only logged and nothing is cached, so
 * the next switchTab to that tab requests again.
 */
package com.velmerio.ui.main.wallet;

import android.util.Log;

import androidx.annotation.NonNull;

import app.net.NetHelper;
import app.adapter.BaseListAdapter;

import com.velmerio.data.MsgBox;
import com.velmerio.data.PageBox;
import com.velmerio.data.TiXianRecordItem;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RecordCallback implements Callback<MsgBox<PageBox<TiXianRecordItem>>> {

    public RecordCallback(int tabIndex, TiXianListFragment fragment) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    /**
     * Tab index the request was sent for; it is the cache key and is compared with the fragment's
     * currentTab when the reply arrives.
     */
    public final int tabIndex;
    public final TiXianListFragment fragment;

    /**
     * 执行完成
     *
     * @param call     请求
     * @param response 响应
     */
    @Override
    public void onResponse(@NonNull Call<MsgBox<PageBox<TiXianRecordItem>>> call, @NonNull Response<MsgBox<PageBox<TiXianRecordItem>>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        MsgBox<PageBox<TiXianRecordItem>> body = response.body();
        // NetHelper judges success from both the HTTP response and the parsed body; on failure the
        // method returns before the cache is touched.
        if (!NetHelper.INSTANCE.isResponseSuccess(response, body)) {
            Log.e("TiXianListPage", new StringBuilder("tab ").append(tabIndex).append(" get data false ").append(response).append(", ").append(response.body()).toString());
            return;
        }
        Intrinsics.checkNotNull(body);
        // An empty page is cached too, but switchTab treats a cached page with no items as missing
        // and fetches it again.
        fragment.pageBoxes.put(tabIndex, body.getData());
        if (fragment.currentTab == tabIndex) {
            BaseListAdapter adapter = fragment.adapter;
            PageBox<TiXianRecordItem> pageData = body.getData();
            Intrinsics.checkNotNull(pageData);
            adapter.setData(pageData.getPageData());
        }
    }

    /**
     * 失败回调
     *
     * @param call 请求
     * @param t    异常
     */
    @Override
    public void onFailure(@NonNull Call<MsgBox<PageBox<TiXianRecordItem>>> call, @NonNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("TiXianListPage", Intrinsics.stringPlus(
                Intrinsics.stringPlus("onFailure: get Record ", tabIndex),
                Intrinsics.stringPlus(", for ", t.getMessage())));
    }
}
