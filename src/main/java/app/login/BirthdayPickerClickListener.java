/*
 * Handles a tap on the birthday field by computing a selectable range from the current time. It
 * hands that range, with today as the initial date, to a DatePickerLauncher that shows the picker.
 */
package app.login;

import android.view.View;

import com.velmerio.ui.login.SetInfoFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayPickerClickListener implements View.OnClickListener {

    public final SetInfoFragment fragment;

    public BirthdayPickerClickListener(SetInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        SetInfoFragment host = fragment;
        int ignored = SetInfoFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Calendar currentDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // Month 0 is January in Calendar, so in year Y the lower bound is January 1 of Y−50,
        // keeping today's time of day.
        minDate.set(currentDate.get(Calendar.YEAR) - 50, 0, 1);
        // Only the year changes, so the upper bound is today's month and day eighteen years ago.
        maxDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR) - 18);
        // Every tap opens the picker with the range built from that tap's date.
        new DatePickerLauncher(host, minDate, currentDate, maxDate).onClick(view);
    }
}
