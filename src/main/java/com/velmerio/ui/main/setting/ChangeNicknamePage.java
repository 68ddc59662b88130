/*
 * Shows the nickname editing screen. onCreateView inflates the layout and gives the clear icon a
 * shared listener. It attaches a text watcher that holds this page and a fresh IntRef, plus a save
 * listener that holds this page. The public nickname field is never assigned in this class and is
 * left to those helpers.
 */
package com.velmerio.ui.main.setting;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.base.BaseFragment;
import app.friend.setting.coroutine.ChangeNicknameViewClick;
import app.friend.setting.coroutine.NicknameSaveClick;
import app.friend.setting.coroutine.NicknameTextWatcher;
import app.databinding.EditNameBinding;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChangeNicknamePage extends BaseFragment {
  public EditNameBinding binding;
  public Editable nickname;


  @Override
  public String getPageName() {
    return "ChangeNicknamePage";
  }

  static { int initial = 0; DEFAULT_ID = initial; } public static final int DEFAULT_ID;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    EditNameBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_change_nickname, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…ckname, container, false)");
    this.binding = inflated;
    this.getBinding().clearIcon.setOnClickListener(ChangeNicknameViewClick.instance);
    // IntRef starts at 0. A new box is made on each view creation, so whatever the watcher keeps
    // in it never carries over from an earlier view.
    Ref.IntRef textRef = new Ref.IntRef();
    TextView editText = this.getBinding().nameEdit;
    Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editText");
    // The watcher and the save listener share the page, so the save handler can read any state the
    // watcher stores on it.
    editText.addTextChangedListener(new NicknameTextWatcher(this, textRef));
    this.getBinding().saveText.setOnClickListener(new NicknameSaveClick(this));
    return this.getBinding().getRoot();
  }

  public final EditNameBinding getBinding() {
    EditNameBinding binding = this.binding;
    if (binding != null) {
      return binding;
    }
    // This call always throws, so the return below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    return null;
  }
}
