// Stand-in for Android-PickerView's PickerOptions: the settings a picker view is built from.
// Type 1 is the options picker, type 2 the time picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;

    /** Options picker: called with the chosen rows when the user confirms. */
    public OnOptionsSelectListener optionsSelectListener;
    /** Units shown after each options wheel (may be null or empty). */
    public String label1;
    public String label2;
    public String label3;

    /** Time picker: called with the chosen day when the user confirms. */
    public OnTimeSelectListener timeSelectListener;
    /** Time picker: the day selected at first, and the first and last selectable days. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    /** Text of the title between the cancel and OK buttons. */
    public String textContentTitle;

    public PickerOptions(int buildType) {
    }
}
