// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (the second
// shows options2[row1], the third options3[row1][row2]) in a plain dialog; "确定" reports the rows
// through PickerOptions.optionsSelectListener. Wheels are NumberPickers described "options1",
// "options2", "options3" (setting a wheel's value refreshes the wheels after it); a wheel with no
// list is hidden.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final Wheel[] wheels = new Wheel[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int selectOption1;
    private boolean refreshing;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        listener = options.optionsSelectListener;
        String[] unit = {options.label1, options.label2, options.label3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = addWheel(unit[i], "options" + (i + 1));
        }
        Runnable relink = new Runnable() {
            @Override
            public void run() {
                refreshLinkedWheels();
            }
        };
        wheels[0].onChange = relink;
        wheels[1].onChange = relink;
        showWheel(0, null);
        showWheel(1, null);
        showWheel(2, null);
    }

    /** Selects the row of the first wheel (clamped to the list once it is set). */
    public void setSelectOptions(int option1) {
        selectOption1 = option1;
        selectFirstRow();
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        showWheel(0, options1);
        selectFirstRow();
        refreshLinkedWheels();
    }

    private void selectFirstRow() {
        if (options1 != null && !options1.isEmpty()) {
            wheels[0].setValue(clamp(selectOption1, 0, options1.size() - 1));
        }
    }

    private void refreshLinkedWheels() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        try {
            int[] rows = currentRows();
            showWheel(1, secondList(rows[0]));
            showWheel(2, thirdList(rows[0], wheels[1].getValue()));
        } finally {
            refreshing = false;
        }
    }

    private List<T> secondList(int row1) {
        return options2 != null && row1 < options2.size() ? options2.get(row1) : null;
    }

    private List<T> thirdList(int row1, int row2) {
        if (options3 == null || row1 >= options3.size()) {
            return null;
        }
        List<List<T>> level = options3.get(row1);
        return level != null && row2 < level.size() ? level.get(row2) : null;
    }

    private void showWheel(int index, List<T> items) {
        boolean visible = items != null && !items.isEmpty();
        String[] texts = new String[visible ? items.size() : 0];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setItems(wheels[index], texts);
        wheels[index].setVisibility(visible ? View.VISIBLE : View.GONE);
        TextView label = wheels[index].label;
        label.setVisibility(visible && label.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /** The selected rows, each clamped to its list (0 for a wheel without a list). */
    private int[] currentRows() {
        int row1 = options1 == null || options1.isEmpty() ? 0 : clamp(wheels[0].getValue(), 0, options1.size() - 1);
        List<T> second = secondList(row1);
        int row2 = second == null || second.isEmpty() ? 0 : clamp(wheels[1].getValue(), 0, second.size() - 1);
        List<T> third = thirdList(row1, row2);
        int row3 = third == null || third.isEmpty() ? 0 : clamp(wheels[2].getValue(), 0, third.size() - 1);
        return new int[]{row1, row2, row3};
    }

    @Override
    void onConfirm(View v) {
        if (listener == null || options1 == null || options1.isEmpty()) {
            return;
        }
        int[] rows = currentRows();
        listener.onOptionsSelect(rows[0], rows[1], rows[2], v);
    }
}
