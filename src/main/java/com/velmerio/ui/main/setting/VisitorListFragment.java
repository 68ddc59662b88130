/*
 * Lists four groups of related users (visitors, follows, fans and friends) under one tab bar above
 * a shared RecyclerView. Results are cached per tab index in pageBoxes. switchTab either shows the
 * cached list, or clears the list and requests the next page, or the first one, from the network
 * API with the session token. Each request carries a TabResponseCallback bound to its tab, which
 * merges the reply into that tab's cache. It refreshes the shared adapter only while that tab is
 * still the current one.
 */
package com.velmerio.ui.main.setting;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingViewHolder;
import app.databinding.CustomInfoBinding;
import app.util.ToastFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.velmerio.data.CustomInfo;
import com.velmerio.data.MsgBox;
import com.velmerio.data.PageBox;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

public final class VisitorListFragment extends app.ui.base.BaseFragment {

    public static final int STABILITY = 0;

    /**
     * Tab index read from the navigation arguments and selected when the view is created.
     */
    public int initialTab;
    public app.databinding.TabRecyclerBinding2 binding;

    @java.lang.Override
    public java.lang.String getPageName() { return "VisitorListFragment"; }

    /**
     * Throws an uninitialized-property exception until onCreateView assigns the binding.
     */
    public final app.databinding.TabRecyclerBinding2 getBinding() {
        if (binding != null) {
            return binding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw ((java.lang.RuntimeException)null);
    }

    /**
     * Cache of fetched pages keyed by tab index 0 to 3. An entry appears only after the first
     * non-empty reply for that tab, and later pages are added into it.
     */
    public java.util.Map<java.lang.Integer, com.velmerio.data.PageBox<com.velmerio.data.CustomInfo>> pageBoxes = new java.util.LinkedHashMap();
    /**
     * One adapter shared by all tabs; its contents are replaced or cleared on every switch.
     */
    public final com.velmerio.ui.main.setting.VisitorListFragment.FriendAdapter adapter = new com.velmerio.ui.main.setting.VisitorListFragment.FriendAdapter();
    private static final java.lang.String TAG = "VisitorListFragment";
    /**
     * Starts at -1 so the first switchTab call never matches and always loads.
     */
    public int currentTab = -1;

    @java.lang.Override
    public android.view.View onCreateView (@androidx.annotation.NonNull
                                           android.view.LayoutInflater inflater,
                                           android.view.ViewGroup container,
                                           android.os.Bundle savedInstanceState){
        binding = ((app.databinding.TabRecyclerBinding2) ToastFactory.inflateBinding(inflater, "inflater", inflater, com.cyvaza.friend.R.layout.fragment_visitor_list, container, false, "inflate(inflater, R.layo…r_list, container, false)"));
        app.friend.setting.coroutine.VisitorListFragmentArgs args = app.friend.setting.coroutine.VisitorListFragmentArgs.fromBundle(requireArguments());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(args, "fromBundle(requireArguments())");
        this.initialTab = args.getListType();
        getBinding().iconBack.setOnClickListener(app.friend.setting.coroutine.VisitorListClickListener.instance);

        this.getBinding().recyclerView.setAdapter(adapter);
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));

        com.google.android.material.tabs.TabLayout tabLayout = this.getBinding().tabLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        com.google.android.material.tabs.TabLayout.Tab visitorTab = tabLayout.newTab();
        visitorTab.setText("来访");
        visitorTab.setTag(0);
        // Passing true only while the bar is empty makes the visitor tab, tag 0, the selected one.
        // The tags 0 to 3 match the indexes switchTab handles.
        tabLayout.addTab(visitorTab, tabLayout.getTabCount() == 0);
        com.google.android.material.tabs.TabLayout.Tab followTab = tabLayout.newTab();
        followTab.setText("关注");
        followTab.setTag(1);
        tabLayout.addTab(followTab, tabLayout.getTabCount() == 0);
        com.google.android.material.tabs.TabLayout.Tab fansTab = tabLayout.newTab();
        fansTab.setText("粉丝");
        fansTab.setTag(2);
        tabLayout.addTab(fansTab, tabLayout.getTabCount() == 0);
        com.google.android.material.tabs.TabLayout.Tab friendTab = tabLayout.newTab();
        friendTab.setText("好友");
        friendTab.setTag(3);
        tabLayout.addTab(friendTab, tabLayout.getTabCount() == 0);
        app.friend.setting.coroutine.VisitorTabListener tabListener =
                new app.friend.setting.coroutine.VisitorTabListener(VisitorListFragment.this);
        // Added after the tabs, so the default selection of tab 0 made while adding is not
        // reported to it.
        tabLayout.addOnTabSelectedListener(tabListener);
        // An initialTab outside 0 to 3 yields no tab, and nothing is selected here.
        com.google.android.material.tabs.TabLayout.Tab _tab = tabLayout.getTabAt(this.initialTab);
        if (_tab != null)
        {
            _tab.select();
        }

        // Tab 0 is already selected, so select() above makes no selection change; tab 0 has to be
        // loaded directly.
        if (this.initialTab == 0) {
            this.switchTab(0);
        }

        return (android.view.View) getBinding().getRoot();
    }

    public final void switchTab(int newTab) {
        java.lang.String tag = TAG;
        android.util.Log.i(tag, "switchTab to " + newTab);

        // Repeated calls for the tab already shown are ignored, so they start no second request.
        if (newTab == currentTab) {
            return;
        } else {
            // Set before any request so a later reply can tell whether its tab is still shown.
            currentTab = newTab;
            com.velmerio.data.PageBox<com.velmerio.data.CustomInfo> pageDate = pageBoxes.get(newTab);
            // A cached, non-empty list is shown without any request.
            if (pageDate != null && pageDate.getPageData().size() > 0) {
                adapter.setData(pageDate.getPageData());
            } else {
                // Otherwise the list is cleared and the next page is requested: the cached box's
                // next page if it gives one, else the first page. For example, the first visit to
                // tab 2 has no cache, so firstPage() is sent to getFensList.
                adapter.clear();
                com.velmerio.data.PageParam nextPage;
                com.velmerio.data.PageBox<com.velmerio.data.CustomInfo> page2 = pageBoxes.get(newTab);

                if (page2 == null) {
                    nextPage = null;
                } else {
                    nextPage = page2.nextFriendPageParam();
                }
                if (nextPage == null) {
                    nextPage = com.velmerio.data.PageParam.Companion.firstPage();
                }
                com.velmerio.data.PageParam pageParam = nextPage;
                app.session.UserSession INSTANCE = app.session.UserSession.INSTANCE;
                java.lang.String token = app.session.UserSession.getToken();
                app.net.FriendApi api = app.net.NetHelper.apiService;
                Call call;
                VisitorListFragment.TabResponseCallback tabResponseCallback;
                // Tab indexes 0 to 3 map to the visitor, follow, fans and friend endpoints. Any
                // other index only logs an error, with currentTab already changed and the list
                // already cleared.
                switch (newTab) {
                    case 0:
                        call = api.getVisitorList(token, pageParam);
                        tabResponseCallback = new VisitorListFragment.TabResponseCallback(
                                newTab);

                        break;
                    case 1:
                        call = api.getFollowList(token, pageParam);

                        tabResponseCallback = new VisitorListFragment.TabResponseCallback(
                                newTab);

                        break;
                    case 2:
                        call = api.getFensList(token, pageParam);
                        tabResponseCallback = new VisitorListFragment.TabResponseCallback(
                                newTab);

                        break;
                    case 3:
                        call = api.getFriendList(token, pageParam);
                        tabResponseCallback = new VisitorListFragment.TabResponseCallback(
                                newTab);

                        break;
                    default:
                        android.util.Log.e(tag, "not such tab");
                        return;
                }
                // enqueue runs the request asynchronously, and the callback handles the result
                // later.
                call.enqueue((retrofit2.Callback) tabResponseCallback);

            }

        }

    }

    public static final class FriendAdapter
            extends app.adapter.BaseListAdapter {
        /**
         * Binds one CustomInfo row: sets it on the data binding, loads the avatar and attaches a
         * click listener built with that item.
         */
        @java.lang.Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            app.adapter.BindingViewHolder holder2 = (app.adapter.BindingViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "holder");
            app.databinding.CustomInfoBinding binding =(app.databinding.CustomInfoBinding) holder2.binding;
            final com.velmerio.data.CustomInfo customInfo = (com.velmerio.data.CustomInfo) items.get(position);
            binding.setCustomInfo(customInfo);
            java.lang.String headImg = customInfo.getHeadImg();
            BaseRequestOptions options;
            RoundedCorners corners;
            // A null or empty head image URL falls back to the bundled default image. Both cases
            // get the same 5-pixel rounded corners.
            if (headImg == null || headImg.length() == 0) {
                options = Glide.with(binding.avatarImage).load(Integer.valueOf(com.cyvaza.friend.R.drawable.default_head));
                corners = new RoundedCorners(5);
            }
            else{
                options = Glide.with(binding.avatarImage).load(customInfo.getHeadImg());
                corners = new RoundedCorners(5);
            }
            ((RequestBuilder) options.transform(corners)).into(binding.avatarImage);
            // A new listener is created on every bind, so a recycled row always holds the item now
            // at this position.
            binding.avatarImage.setOnClickListener((android.view.View.OnClickListener)new app.friend.setting.coroutine.CustomInfoClickListener(customInfo));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent,"parent");
            // attachToParent is false because RecyclerView attaches the row itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_friend_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding,
                    "inflate(\n               …rent, false\n            )");
            CustomInfoBinding binding2 = (CustomInfoBinding) binding;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)new BindingViewHolder((ViewDataBinding)binding2);
            return (RecyclerView.ViewHolder) viewHolder;
        }
    }

    /**
     * Receives one page for one tab. tabIndex is fixed at construction, so a reply arriving after
     * a switch still updates the right cache entry.
     */
    public final class TabResponseCallback implements retrofit2.Callback<com.velmerio.data.MsgBox<com.velmerio.data.PageBox<com.velmerio.data.CustomInfo>>> {
        @java.lang.Override
        public void onResponse(Call<MsgBox<PageBox<CustomInfo>>> call, Response<MsgBox<PageBox<CustomInfo>>> response){
            Intrinsics.checkNotNullParameter(call,"call");
            Intrinsics.checkNotNullParameter(response,"response");
            Log.i(TAG,"onResponse ");
            MsgBox<PageBox<CustomInfo>> msg = (MsgBox<PageBox<CustomInfo>>) response.body();
            // A missing body, as Retrofit gives for a non-2xx reply, is only logged.
            if (msg == null) {
                Log.e(TAG,"tab "+this.tabIndex+" get data false " + response + ", "+
                        response.body());
                return;
            }

            PageBox box = pageBoxes.get(this.tabIndex);
            PageBox pageBox = msg.getData();
            // A reply not marked successful, or with a total of zero or less, is logged and
            // dropped. No cache entry is made for it, and the list stays cleared.
            if (!(msg.isSuccess() && (pageBox.getTotal() > 0)) ) {
                Log.w(TAG,"tab "+this.tabIndex+" get data success but empty");
                return;
            }

            // The first page becomes the tab's cache entry; later pages are added into that
            // existing box.
            if (box == null) {
                pageBoxes.put(this.tabIndex, pageBox);
                box=pageBox;
            } else {
                box.add(pageBox);
            }

            // A reply for a tab the user has left only fills the cache. For example, switching to
            // tab 1 and then tab 2 before tab 1 replies stores tab 1's page while the list keeps
            // showing tab 2.
            if (currentTab == this.tabIndex) {
                adapter.setData(box.getPageData());
            }
        }
        @java.lang.Override
        public void onFailure (@androidx.annotation.NonNull
                                   Call<com.velmerio.data.MsgBox<com.velmerio.data.PageBox<com.velmerio.data.CustomInfo>>> call, @androidx.annotation.NonNull
                                   java.lang.Throwable t){
            Intrinsics.checkNotNullParameter(call,"call");
            Intrinsics.checkNotNullParameter(t,"t");
            // Failures are only logged. currentTab stays set, so calling switchTab for the same
            // tab again returns early and sends no new request.
            Log.e(TAG,"tab "+this.tabIndex+" get data false "+t.getMessage());
        }

        public TabResponseCallback ( int tabIndex){
            this.tabIndex = tabIndex;
        }
    /**
     * Index of the tab this request was made for.
     */
    public final int tabIndex;
    }

}
