package app.login;

import android.view.View;

import app.util.DateUtils;
import com.velmerio.ui.login.SetInfoFragment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayPickListener implements b.e.a.c.d_2 {

    public final SetInfoFragment fragment;

    public BirthdayPickListener(SetInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Date date, View view) {

        SetInfoFragment host = fragment;
        int ignored = SetInfoFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The formatted birthday, for example 1990-05-01, goes into nickName. FinishClickListener
        // reads it as the birthday string and reads date as its Date.
        host.nickName = DateUtils.format(date, "yyyy-MM-dd");
        host.date = date;
        host.getBinding().tvBirthday.setText(host.nickName);
    }
}
