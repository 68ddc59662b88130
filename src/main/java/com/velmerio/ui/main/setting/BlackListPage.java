/*
 * Lists the users the current account has blocked. onCreateView sets up a vertical RecyclerView
 * with the page-owned BlackListAdapter and requests the first blacklist page with the session
 * token, handing the result to BlackListCallback with this page. Each row shows a nickname and a
 * rounded avatar, and both of its delete controls get listeners that hold the adapter, the row
 * index and the entry. unblock sends the blockUser request, and its UnblockCallback removes the
 * entry's row when the request succeeds.
 */
package com.velmerio.ui.main.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.adapter.BaseListAdapter;
import app.adapter.BindingViewHolder;
import app.ui.base.BaseFragment;
import app.net.NetHelper;
import app.friend.setting.coroutine.BlackListCallback;
import app.friend.setting.coroutine.BlackListItemClick;
import app.friend.setting.coroutine.BlackListItemClickListener;
import app.friend.setting.coroutine.BlackListViewClick;
import app.databinding.ListBaseBinding2;
import app.databinding.UserHeadBaseBinding;
import app.util.ResourceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velmerio.data.BlackCustom;
import com.velmerio.data.PageParam;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;

import kotlin.jvm.internal.Intrinsics;

public final class BlackListPage extends BaseFragment {
  public ListBaseBinding2 binding;

  /**
   * The adapter is built once in the constructor, so its items and instance outlive any single
   * view of this page.
   */
  public final BlackListAdapter adapter;

  static {  int initial = 0;  DEFAULT_ID = initial; } public static final int DEFAULT_ID;

  public BlackListPage() {
    super();
    this.adapter = new BlackListAdapter();
  }

  @Override
  public String getPageName() {
    return "BlackListPage";
  }

  public static final class BlackListAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The parent is passed so the row gets proper layout params, and false leaves attaching to
      // the RecyclerView.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_black_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …rent, false\n            )");
      ViewDataBinding binding = inflated;
      // Casting to UserHeadBaseBinding makes a mismatched row layout fail here with
      // ClassCastException rather than later during binding.
      return (RecyclerView.ViewHolder)(new BindingViewHolder((ViewDataBinding)((UserHeadBaseBinding)binding)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ht, int index) {
      Intrinsics.checkNotNullParameter(ht, "holder");
      UserHeadBaseBinding binding = (UserHeadBaseBinding)((BindingViewHolder)ht).binding;
      // The items list is expected to hold BlackCustom entries, and index must be a current
      // position in it.
      BlackCustom custom = (BlackCustom) this.items.get(index);
      binding.userName.setText(custom.getNickname());
      // TextUtils.isEmpty is true for both null and "", and either case loads the default_head
      // drawable instead of a URL. The same drawable is the placeholder while loading, and corners
      // are rounded by 8dp converted to pixels.
      CharSequence headImg = (CharSequence)custom.getHeadImg();
      ((RequestBuilder) ((RequestBuilder)Glide.with(binding.headImage).load(!TextUtils.isEmpty(headImg) ? (Object) custom.getHeadImg() : (Object) Integer.valueOf(R.drawable.default_head)).placeholder(R.drawable.default_head)).transform(new CornerTransform(binding.getRoot().getContext(), ResourceUtils.dpToPx(8.0F))))
              .into(binding.headImage);
      // Both listeners capture the index as it was at bind time, so UnblockCallback looks the
      // entry up again before removing it.
      binding.deleteImage.setOnClickListener(new BlackListItemClick(this, index, custom));
      binding.deleteText.setOnClickListener(new BlackListItemClickListener(this, index, custom));
    }

    public final void unblock(int index, BlackCustom custom) {
      // checkNotNull throws before any request is sent if the session has no token.
      String token = UserSession.getToken();
      Intrinsics.checkNotNull(token);
      // The callback gets the entry and the adapter, so it can find and remove the row once the
      // server confirms.
      UnblockCallback callback = new UnblockCallback(custom, this, index);
      NetHelper.apiService.blockUser(
              token,
              0,
              custom.getBlockUid()).enqueue(callback);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ListBaseBinding2 inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_black_list, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…k_list, container, false)");
    this.binding = inflated;
    // This is a shared listener instance and holds no reference to this page.
    this.getBinding().iconView.setOnClickListener(BlackListViewClick.instance);
    RecyclerView late = this.getBinding().listView;
    // With no orientation argument, LinearLayoutManager lays rows out vertically.
    late.setLayoutManager(new LinearLayoutManager(late.getContext()));
    late.setAdapter(this.adapter);
    String token = UserSession.getToken();
    Intrinsics.checkNotNull(token);
    BlackListCallback callback = new BlackListCallback(this);
    // Only the first page is requested here, and the callback receives this page to handle the
    // result.
    NetHelper.apiService.getUserBlacklist(token, PageParam.Companion.firstPage()).enqueue(callback);
    return this.getBinding().getRoot();
  }

  public final ListBaseBinding2 getBinding() {
    ListBaseBinding2 binding = this.binding;
    if (binding != null) {
      return binding;
    } else {
      // This call always throws, so the return below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      return null;
    }
  }
}
