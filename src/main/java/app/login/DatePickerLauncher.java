/*
 * Builds and shows a date picker for the birthday field. The options carry the fragment's context,
 * the start, initial and end dates from the three stored calendars, and a BirthdayPickListener
 * that writes the chosen date back to the fragment.
 */
package app.login;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import com.velmerio.ui.login.SetInfoFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerLauncher implements View.OnClickListener {


    public final SetInfoFragment fragment;
    /**
     * Earliest, initial and latest selectable dates, passed straight into the picker options.
     */
    public final Calendar minDate;
    public final Calendar currentDate;
    public final Calendar maxDate;

    public DatePickerLauncher(SetInfoFragment fragment, Calendar minDate, Calendar currentDate, Calendar maxDate) {
        this.fragment = fragment;
        this.minDate = minDate;
        this.currentDate = currentDate;
        this.maxDate = maxDate;
    }

    @Override
    public final void onClick(View it) {

        SetInfoFragment host = fragment;
        Calendar min = minDate;
        Calendar current = currentDate;
        Calendar max = maxDate;
        int ignored = SetInfoFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Context context = host.requireContext();
        BirthdayPickListener listener = new BirthdayPickListener(host);

        // picker type 2 with context, selection listener and the date range
        final PickerOptions builder = new PickerOptions(2);
        builder.context = context;
        builder.timeSelectListener = listener;
        builder.startDate = min;
        builder.date = current;
        builder.endDate = max;
        // The picker is built from the options as they stand, so every field must be set before
        // this line.
        final TimePickerView datePicker = new TimePickerView(builder);
        datePicker.show();
    }
}
