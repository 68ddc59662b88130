// Stand-in for Android-PickerView's BasePickerView: a plain dialog built in code (no resources)
// with a title, a row of wheels (NumberPicker) and the buttons "取消" and "确定". "确定" is the
// dialog's positive button (AlertDialog.BUTTON_POSITIVE) and reports the wheels' current rows.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    final Context context;
    final LinearLayout rootView;
    final TextView titleView;
    final LinearLayout wheelsView;
    final AlertDialog dialog;

    BasePickerView(PickerOptions options) {
        context = options.context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(12);
        rootView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        if (options.textContentTitle != null) {
            titleView.setText(options.textContentTitle);
        }
        rootView.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelsView = new LinearLayout(context);
        wheelsView.setOrientation(LinearLayout.HORIZONTAL);
        wheelsView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.addView(wheelsView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new AlertDialog.Builder(context)
                .setView(rootView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                })
                .create();
    }

    /** Reports the current selection to the listener the code set. */
    abstract void onConfirm(View v);

    /**
     * A view of the picker. The id of the title (the app's R.id.tvTitle, looked up by its name
     * "tvTitle") gives the title TextView.
     */
    public View findViewById(int id) {
        View view = rootView.findViewById(id);
        if (view != null) {
            return view;
        }
        try {
            if ("tvTitle".equals(context.getResources().getResourceEntryName(id))) {
                return titleView;
            }
        } catch (Resources.NotFoundException ignored) {
        }
        return null;
    }

    public void show() {
        dialog.show();
    }

    /**
     * A wheel that runs onChange after every change of its row, by the user or by setValue, so the
     * wheels after it follow (a test may set the wheels in order with setValue).
     */
    static final class Wheel extends NumberPicker {
        Runnable onChange;
        /** The unit shown after the wheel. */
        TextView label;

        Wheel(Context context) {
            super(context);
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    changed();
                }
            });
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            changed();
        }

        private void changed() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }

    /** Adds a wheel with its unit label; description names the wheel for tests and a11y. */
    Wheel addWheel(String label, String description) {
        Wheel wheel = new Wheel(context);
        wheel.setContentDescription(description);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheel.label = new TextView(context);
        wheel.label.setText(label == null ? "" : label);
        wheel.label.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        wheelsView.addView(wheel.label, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    /** Shows the given texts on a wheel (rows 0..n-1), keeping the row when it still exists. */
    static void setItems(NumberPicker wheel, String[] items) {
        int keep = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items.length == 0) {
            wheel.setMaxValue(0);
            wheel.setValue(0);
            return;
        }
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(clamp(keep, 0, items.length - 1));
    }

    static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
