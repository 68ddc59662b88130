// Stand-in for Android-PickerView's TimePickerView: year / month / day wheels (NumberPickers
// described "year", "month" (1-12), "day") in a plain dialog, limited to PickerOptions.startDate ..
// endDate and starting at PickerOptions.date (moved into that range). Setting the year or month
// (by the user or setValue) narrows the wheels after it, so set year, then month, then day.
// "确定" reports the chosen day (at 00:00) through PickerOptions.timeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Wheel yearWheel;
    private final Wheel monthWheel;
    private final Wheel dayWheel;
    private boolean limiting;

    public TimePickerView(PickerOptions options) {
        super(options);
        listener = options.timeSelectListener;
        start = dayOf(options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1));
        Calendar last = dayOf(options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31));
        end = last.before(start) ? start : last;
        Calendar initial = dayOf(options.date != null ? options.date : Calendar.getInstance());
        if (initial.before(start)) {
            initial = start;
        } else if (initial.after(end)) {
            initial = end;
        }
        yearWheel = addWheel("年", "year");
        monthWheel = addWheel("月", "month");
        dayWheel = addWheel("日", "day");
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                limitWheels();
            }
        };
        yearWheel.setMaxValue(end.get(Calendar.YEAR));
        yearWheel.setMinValue(start.get(Calendar.YEAR));
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        yearWheel.setValue(initial.get(Calendar.YEAR));
        monthWheel.setValue(initial.get(Calendar.MONTH) + 1);
        dayWheel.setValue(initial.get(Calendar.DAY_OF_MONTH));
        limitWheels();
        yearWheel.onChange = refresh;
        monthWheel.onChange = refresh;
    }

    private static Calendar dayOf(Calendar c) {
        return new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** Narrows the month and day wheels to what the range allows for the selected year/month. */
    private void limitWheels() {
        if (limiting) {
            return;
        }
        limiting = true;
        try {
            limitWheelsNow();
        } finally {
            limiting = false;
        }
    }

    private void limitWheelsNow() {
        int year = clamp(yearWheel.getValue(), start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        yearWheel.setValue(year);
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        int monthMin = firstYear ? start.get(Calendar.MONTH) + 1 : 1;
        int monthMax = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        int month = clamp(monthWheel.getValue(), monthMin, monthMax);
        monthWheel.setMaxValue(12);
        monthWheel.setMinValue(monthMin);
        monthWheel.setMaxValue(monthMax);
        monthWheel.setValue(month);
        int dayMin = firstYear && month == monthMin ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int dayMax = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lastYear && month == monthMax) {
            dayMax = Math.min(dayMax, end.get(Calendar.DAY_OF_MONTH));
        }
        int day = clamp(dayWheel.getValue(), dayMin, dayMax);
        dayWheel.setMaxValue(31);
        dayWheel.setMinValue(dayMin);
        dayWheel.setMaxValue(dayMax);
        dayWheel.setValue(day);
    }

    @Override
    void onConfirm(View v) {
        limitWheels();
        if (listener == null) {
            return;
        }
        Calendar chosen = new GregorianCalendar(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        listener.onTimeSelect(chosen.getTime(), v);
    }
}
