/*
 * Shows withdrawal records in a list split across three tabs tagged 0, 1 and 2, with a
 * TiXianTabListener attached to the tabs. switchTab shows the cached page for a tab if it has
 * items, and otherwise clears the list and sends a record request built from that index.
 * RecordCallback writes the reply into pageBoxes and fills the adapter only if that tab is still
 * current. The adapter, currentTab and pageBoxes are public because the callback reads and writes
 * them directly.
 */
package com.velmerio.ui.main.wallet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.net.NetHelper;
import app.wallet.ui.TiXianListClickListener;
import app.wallet.ui.TiXianTabListener;
import app.adapter.BaseListAdapter;
import app.adapter.BindingViewHolder;
import app.ui.base.BaseFragment;
import app.databinding.TabRecyclerBaseBinding;
import app.databinding.TixianRecordBaseBinding;

import com.velmerio.data.PageBox;
import com.velmerio.data.TiXianRecordItem;
import com.velmerio.data.TiXianRecordParam;
import com.google.android.material.tabs.TabLayout;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 提现记录页
 */
public final class TiXianListFragment extends BaseFragment {
    public static final int defaultTab = 0;
    public TabRecyclerBaseBinding binding;
    /**
     * Created once with the fragment rather than per view, so it outlives view rebuilds; switchTab
     * and RecordCallback replace its data.
     */
    public final RecordAdapter adapter = new RecordAdapter();
    /**
     * Starts at -1, which matches no tab, so the first switchTab(defaultTab) passes the same-tab
     * check and loads data.
     */
    public int currentTab = -1;
    /**
     * Keyed by tab index; entries are only added or replaced, never removed here, so a loaded page
     * stays cached for the fragment's lifetime.
     */
    public Map<Integer, PageBox<TiXianRecordItem>> pageBoxes = new LinkedHashMap();

    /**
     * 创建视图
     *
     * @param inflater           创建界面用
     * @param container          容器
     * @param savedInstanceState 状态
     * @return 完成视图
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var inflate = (TabRecyclerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ti_xian_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026n_list, container, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = inflate;
        getBinding().iconBack.setOnClickListener(TiXianListClickListener.INSTANCE);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TabLayout tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        TabLayout.Tab reviewTab = tabLayout.newTab();
        reviewTab.setText("审核中");
        reviewTab.setTag(0);
        tabLayout.addTab(reviewTab);
        TabLayout.Tab remitTab = tabLayout.newTab();
        remitTab.setText("打款中");
        remitTab.setTag(1);
        tabLayout.addTab(remitTab);
        TabLayout.Tab doneTab = tabLayout.newTab();
        doneTab.setText("已完成");
        doneTab.setTag(2);
        tabLayout.addTab(doneTab);
        tabLayout.addOnTabSelectedListener(new TiXianTabListener(this));
        // switchTab is also called directly below, so the default tab loads whether or not this
        // select reaches the listener; the same-tab check in switchTab keeps a second call for the
        // same index from sending another request.
        TabLayout.Tab at = tabLayout.getTabAt(defaultTab);
        if (at != null) {
            at.select();
        }
        switchTab(defaultTab);
        return getBinding().getRoot();
    }

    /**
     * 界面初始化
     *
     * @param savedInstanceState 状态
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 界面名称
     *
     * @return 名称
     */
    @Override
    public String getPageName() {
        return "TiXianListPage";
    }

    public final TabRecyclerBaseBinding getBinding() {
        var mBinding = this.binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return mBinding;
    }

    public final void switchTab(int index) {
        Log.i("TiXianListPage", Intrinsics.stringPlus("switchTab to ", Integer.valueOf(index)));
        // A repeated call for the tab already shown returns at once, without touching the list or
        // sending a request.
        if (index == currentTab) {
            return;
        }
        currentTab = index;
        var pageBox = pageBoxes.get(index);
        // A cached page with zero items counts as missing. For example, if tab 0 returned no
        // records, switching 0 to 1 to 0 sends a second request for tab 0.
        if (pageBox != null && pageBox.getPageData().size() > 0) {
            adapter.setData(pageBox.getPageData());
        } else {
            adapter.clear();
            // checkNotNull throws before any request is sent if no session token is stored.
            String session_key = UserSession.getToken();
            Intrinsics.checkNotNull(session_key);
            // 请求数据
            var call = NetHelper.apiService.getWithdrawRecordList(session_key, TiXianRecordParam.Companion.createByStatus(index));
            // The callback captures the index, so a reply that arrives after the user has moved on
            // is cached under its own tab instead of being shown.
            call.enqueue(new RecordCallback(index, this));
        }
    }

    public static final class RecordAdapter extends BaseListAdapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            var inflate = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.view_tixian_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");

            var recordBinding = (TixianRecordBaseBinding) inflate;

            return new BindingViewHolder(recordBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            var viewHolder = (BindingViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            // Every holder wraps the record-item binding made in onCreateViewHolder, so this cast
            // matches the only view type this adapter creates.
            var binding = (TixianRecordBaseBinding) viewHolder.binding;

            // Hands the record at this position to the binding, which fills the row through the
            // layout's data binding.
            var item = (TiXianRecordItem) items.get(position);
            binding.setItem(item);
        }
    }
}
