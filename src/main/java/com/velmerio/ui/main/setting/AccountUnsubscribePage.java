/*
 * Shows the account-cancellation screen. onCreateView inflates the layout, gives the back icon a
 * shared listener instance, and sets the agree button's starting background. It then starts
 * AccountUnsubscribeCountdown with this page in the view lifecycle's scope, so the countdown can
 * reach the binding. getBinding throws until onCreateView has set the binding.
 */
package com.velmerio.ui.main.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.base.BaseFragment;
import app.friend.setting.coroutine.AccountUnsubscribeCountdown;
import app.friend.setting.coroutine.NoopClickListener;
import app.databinding.ItemBaseBinding;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountUnsubscribePage extends BaseFragment {
  public ItemBaseBinding binding;

  static {  int initial = 0;  DEFAULT_ID = initial; } public static final int DEFAULT_ID;

  public AccountUnsubscribePage() {
    super();
  }

  @Override
  public String getPageName() {
    return "AccountUnsubscribePage";
  }


  @Override
  public void onResume() {
    super.onResume();

  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ItemBaseBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_account_unsubscribe, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…scribe, container, false)");
    this.binding = inflated;
    this.getBinding().backImage.setOnClickListener(NoopClickListener.INSTANCE);
    // This gives the agree button its starting look before the countdown job starts and gets
    // access to the binding.
    this.getBinding().btnAgree.setBackground(this.getResources().getDrawable(R.drawable.background_button_nonable));
    // launchWhenResumed runs the countdown only while the page is resumed and suspends it when the
    // page pauses. The job is cancelled when the view lifecycle is destroyed.
    LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()).launchWhenResumed((scope, continuation) -> new AccountUnsubscribeCountdown(this).countdown(continuation));
    View root = this.getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
    // The root is returned only after the countdown has been launched, so the job exists as soon
    // as the view does.
    return root;
  }

  public final ItemBaseBinding getBinding() {
    ItemBaseBinding binding = this.binding;
    if (binding != null) {
      return binding;
    } else {
      // This call always throws, so the return below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      return null;
    }
  }
}
