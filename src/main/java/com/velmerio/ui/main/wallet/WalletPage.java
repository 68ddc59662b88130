/*
 * Shows the wallet page: banners, a transaction list split into tabs, and a refresh of the user's
 * gold balance, with the withdraw entry and an income tab added only when isAnchor() is true.
 * Per-tab pages are cached in pageBoxes by tab index. switchTab shows a cached page, or clears the
 * list and launches loadTradeRecords on the IO dispatcher in the fragment's lifecycle scope.
 * Banners load the same way at view creation, while the gold refresh runs in GlobalScope. Each
 * onResume reselects tab 0 and calls switchTab(0).
 */
package com.velmerio.ui.main.wallet;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.ui.BannerLoaderKt;
import app.wallet.ui.GoldRefreshCoroutineKt;
import app.wallet.ui.NavigateUpClickListener;
import app.wallet.ui.TabSelectListener;
import app.wallet.ui.TradeRecordHolder;
import app.wallet.ui.TradeRecordLoaderKt;
import app.wallet.ui.WalletToWithdrawClickListener;
import app.wallet.ui.WithdrawMarker;
import app.adapter.BaseListAdapter;
import app.adapter.BindingViewHolder;
import app.ui.base.BaseFragment;
import app.databinding.AvatarBaseBinding;
import app.databinding.HomeBaseBinding;
import app.base.core.support.util.coroutine.CoroutineUtils;

import com.bumptech.glide.Glide;
import com.velmerio.data.PageBox;
import com.velmerio.data.TradeRecord;
import com.google.android.material.tabs.TabLayout;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;

/**
 * 钱包页
 */
public final class WalletPage extends BaseFragment implements WithdrawMarker {
    public static final int defaultTab = 0;
    public final WalletPage.WalletAdapter adapter = new WalletPage.WalletAdapter();
    /**
     * Starts at -1, matching no tab, until the first switchTab call sets it.
     */
    public int currentTab = -1;
    /**
     * Keyed by tab index, 0 to 2.
     */
    public final SparseArray<PageBox<TradeRecord>> pageBoxes = new SparseArray<PageBox<TradeRecord>>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Objects.requireNonNull(adapter);
    }
    public HomeBaseBinding binding;

    /**
     * There is no current-tab check: each call sets currentTab and either refills the adapter from
     * the cache or clears the list and starts a load. Any non-null cached page is used, even one
     * with no items. Example: returning to the page runs onResume, which calls switchTab(0), and a
     * cached tab 0 is refilled without a new load.
     */
    public final void switchTab(int index) {
        PageBox<TradeRecord> pageBox = pageBoxes.get(index);
        currentTab = index;
        if (pageBox!=null){
            adapter.setData(pageBoxes.get(index).getPageData());
        }else {
            adapter.clear();
            // The lifecycle scope ties this load to the fragment's lifecycle and the IO dispatcher
            // keeps it off the main thread; the loader gets the tab index, 1 and this page.
            CoroutineUtils.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    Dispatchers.getIO(),0,(scope, continuation) -> TradeRecordLoaderKt.loadTradeRecords(index,1,this,continuation),2,null
            );
        }
    }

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
        var inflate = (HomeBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026wallet, container, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = inflate;
        getBinding().iconView.setOnClickListener(new NavigateUpClickListener(this));
        getBinding().moreText.setOnClickListener(new WalletToWithdrawClickListener(this));

        // moreText is only ever made visible here, so for other users it keeps the visibility set
        // in the layout.
        if (isAnchor()) {
            getBinding().moreText.setVisibility(View.VISIBLE);
        }

        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CoroutineUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getIO(),0,(scope, continuation) -> BannerLoaderKt.loadBanners(this,continuation),2,null);
        TabLayout tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        TabLayout.Tab rechargeTab = tabLayout.newTab();
        rechargeTab.setText("充值记录");
        rechargeTab.setTag(0);
        // addTab(tab, true) selects this tab as it is added, before TabSelectListener is attached
        // below, so this selection does not pass through the listener.
        tabLayout.addTab(rechargeTab, true);
        TabLayout.Tab consumeTab = tabLayout.newTab();
        consumeTab.setText("消费记录");
        consumeTab.setTag(1);
        tabLayout.addTab(consumeTab, false);
        // The income tab, tag 2, exists only for this case, so other users see two tabs.
        if (isAnchor()) {
            TabLayout.Tab incomeTab = tabLayout.newTab();
            incomeTab.setText("收入记录");
            incomeTab.setTag(2);
            tabLayout.addTab(incomeTab, false);
        }
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        //检查一下我的金币
        Log.i("PayLayout", "refreshMyGolds");
        // GlobalScope is not tied to this fragment, so the gold refresh is not cancelled when the
        // page is closed and runs until it finishes.
        CoroutineUtils.launch(GlobalScope.INSTANCE,Dispatchers.getIO(),0,(scope, continuation) -> GoldRefreshCoroutineKt.refreshMyGolds(this,continuation),2,null);
        // Gives the adapter this page as its WithdrawMarker listener.
        adapter.listener = this;
        return getBinding().getRoot();
    }

    public final HomeBaseBinding getBinding() {
        var mbinding = this.binding;
        if (mbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return mbinding;
    }

    /**
     * 界面名称
     *
     * @return 名称
     */
    @Override
    public String getPageName() {
        return "WalletPage";
    }

    /**
     * 恢复界面
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page always returns to the first tab, refilled from the
        // cache when tab 0 was loaded before.
        var at = getBinding().tabLayout.getTabAt(0);
        if (at != null) {
            at.select();
        }
        switchTab(WalletPage.defaultTab);
    }

    public static final class WalletAdapter extends BaseListAdapter {
        public WithdrawMarker listener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            var inflate = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.view_wallet_item,
                    parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");

            var avatarBaseBinding = (AvatarBaseBinding) inflate;
            return new BindingViewHolder(avatarBaseBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows are created only with the wallet-item binding, so these casts match what
            // onCreateViewHolder produced.
            var b = (BindingViewHolder) holder;
            Intrinsics.checkNotNullParameter(b, "holder");

            var avatarBaseBinding = (AvatarBaseBinding) b.binding;

            var avatar = new TradeRecordHolder((TradeRecord) items.get(position));
            avatarBaseBinding.setAvatar(avatar);

            // The currency code picks the small icon: 3 gives the heart icon, 2 the stone icon,
            // and any other value the gold icon. Example: a record with currency 2 shows
            // icon_stone_small.
            int icon;
            int currency = avatar.record.getCurrency();
            if (currency != 3) {
                if (currency != 2) {
                    icon = R.drawable.icon_gold_small;
                } else {
                    icon = R.drawable.icon_stone_small;
                }
            } else {
                icon = R.drawable.icon_heart_small;
            }

            // 根据不同的货币类型显示
            Glide.with(avatarBaseBinding.getRoot()).load(icon).into(avatarBaseBinding.avatarView);
        }
    }
}
