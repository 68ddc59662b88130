/*
 * Shows the password change screen. onCreateView inflates the layout and attaches three click
 * listeners: a shared one for the back icon, and send-code and submit listeners that each receive
 * this page. The public enabled and authMsg fields are set only in the constructor or not at all
 * here, and are left for those listeners to use.
 */
package com.velmerio.ui.main.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.base.BaseFragment;
import app.friend.setting.coroutine.ChangePasswordNoopClick;
import app.friend.setting.coroutine.ChangePasswordSendCodeClick;
import app.friend.setting.coroutine.ChangePasswordSubmitClick;
import app.databinding.ResetPasswordBaseBinding;

import com.velmerio.data.AuthGetMsg;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordPage extends BaseFragment {
  public ResetPasswordBaseBinding binding;

  public boolean enabled;

  /**
   * This stays null until code outside this class assigns it.
   */
  public AuthGetMsg authMsg;

  @Override
  public String getPageName() {
    return "ChangePasswordPage";
  }

  public ChangePasswordPage() {
    super();
    // enabled starts as true for every new page instance.
    this.enabled = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ResetPasswordBaseBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…ssword, container, false)");
    this.binding = inflated;
    this.getBinding().iconBack.setOnClickListener(ChangePasswordNoopClick.INSTANCE);
    this.getBinding().verCodeButton.setOnClickListener(new ChangePasswordSendCodeClick(this));
    this.getBinding().submitButton.setOnClickListener(new ChangePasswordSubmitClick(this));
    return this.getBinding().getRoot();
  }

  public final ResetPasswordBaseBinding getBinding() {
    ResetPasswordBaseBinding binding = this.binding;
    if (binding != null) {
      return binding;
    }
    // This call always throws, so the return below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    return null;
  }

  static { int initial = 0; DEFAULT_ID = initial;}

  public static final int DEFAULT_ID;
}
