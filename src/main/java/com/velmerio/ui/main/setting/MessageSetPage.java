/*
 * Shows the notification settings screen. onCreateView inflates the layout, gives the back icon a
 * shared listener, reads the NotifySwitch preference from a per-user preferences store, and shows
 * it on the switch. A shared check-change listener is then attached to the switch.
 */
package com.velmerio.ui.main.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.session.UserSession;
import app.ui.base.BaseFragment;
import app.friend.setting.coroutine.MessageSetCheckChange;
import app.friend.setting.coroutine.MessageSetPageNoopClick;
import app.databinding.NotifySettingBaseBinding;
import app.common.util.prefs.FriendInfoConstants;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSetPage extends BaseFragment {
  public NotifySettingBaseBinding binding;

  @Override
  public String getPageName() {
    return "MessageSetPage";
  }

  static {  int initial = 0;  DEFAULT_ID = initial; } public static final int DEFAULT_ID;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    NotifySettingBaseBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_message_set, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…ge_set, container, false)");
    this.binding = inflated;
    this.getBinding().iconView.setOnClickListener(MessageSetPageNoopClick.INSTANCE);
    // The store name includes the current user id, so with id 42 it is "setting-42", and each
    // account keeps its own value. A missing key reads as true, so notifications show as on by
    // default.
    boolean notifySwitch = FriendInfoConstants.getInstance("setting-" + UserSession.getUserId()).sp.getBoolean("NotifySwitch", true);

    // The checked state is set before the listener is attached, so restoring the saved value does
    // not fire the listener.
    this.getBinding().switchNotify.setChecked(notifySwitch);
    this.getBinding().switchNotify.setOnCheckedChangeListener(MessageSetCheckChange.INSTANCE);
    return this.getBinding().getRoot();
  }

  public final NotifySettingBaseBinding getBinding() {
    NotifySettingBaseBinding binding = this.binding;
    if (binding != null) {
      return binding;
    } else {
      // This call always throws, so the return below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("mBinging");
      return null;
    }
  }
}
