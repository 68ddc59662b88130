/*
 * Opens a date picker for the user's birthday when clicked and hands the chosen date to a
 * BirthdayPickListener bound to the same PersonalPage. The picker opens on today's date. Choices
 * run from January 1 fifty years back to the current date eighteen years back.
 */
package app.friend.setting.coroutine;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velmerio.ui.main.setting.PersonalPage;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class BirthdayClickListener implements View.OnClickListener {

    public final PersonalPage page;

    public BirthdayClickListener(PersonalPage page) {
        this.page = page;
    }


    @Override
    public final void onClick(View view) {
        PersonalPage page = this.page;
        int defaultId = PersonalPage.DEFAULT_ID;

        Intrinsics.checkNotNullParameter(page, "this$0");
        Log.i("PersonalPage", "setBirthday");
        Calendar selectedDate = Calendar.getInstance();
        int currYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January in Calendar, so with current year Y the earliest choice is January 1
        // of Y-50.
        startDate.set(currYear - 50, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so only the year moves and the latest choice is today's month
        // and day in Y-18.
        endDate.set(1, currYear - 18);
        Context context = page.requireContext();
        BirthdayPickListener listener = new BirthdayPickListener(page);
        PickerOptions options = new PickerOptions(2);
        options.context = context;
        options.timeSelectListener = listener;
        options.startDate = startDate;
        options.date = selectedDate;
        options.endDate = endDate;
        new TimePickerView(options).show();
    }
}
