/*
 * Receives the date chosen in the birthday picker and writes it back into the host fragment. The
 * date formatted as yyyy-MM-dd goes into nickName and the birthday text view, and the raw Date
 * goes into date.
 */
package app.login;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.velmerio.ui.login.SetInfoFragment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayPickListener implements OnTimeSelectListener {

    public final SetInfoFragment fragment;

    public BirthdayPickListener(SetInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {

        SetInfoFragment host = fragment;
        int ignored = SetInfoFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.nickName = TimeUtils.date2String(date, "yyyy-MM-dd");
        // FinishClickListener reads both nickName and date, so they are set together here.
        host.date = date;
        host.getBinding().tvBirthday.setText(host.nickName);
    }
}
