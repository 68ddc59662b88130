/*
 * Opens a one-column currency picker on click, listing two options with codes 2 and 3. It wires
 * CurrencyPickerCallback to the same list and preselects a row from the view model's current type.
 */
package app.wallet.ui;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmerio.ui.main.wallet.TiXianPage;

import java.util.ArrayList;
import java.util.Arrays;

public final class CurrencyPickerClickListener implements View.OnClickListener {
    public final TiXianPage page;

    public CurrencyPickerClickListener(TiXianPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(final View view) {
        final int DEFAULT_TAB = TiXianPage.defaultTab;

        final TiXianPage self = this.page;

        // 虚拟币类型选择
        // 设置选择常数
        final CurrencyOption[] elements = {
            new CurrencyOption("钻石", 2),
            new CurrencyOption("爱心", 3),
        };
        // A fresh list is built on each click and shared with the callback, so the indexes the
        // picker reports match its rows.
        ArrayList list = new ArrayList(Arrays.asList(elements));
        Context context = self.getContext();
        PickerOptions builder = new PickerOptions(1);
        builder.context = context;
        // The listener is placed on the options before the picker view is built from them.
        builder.optionsSelectListener = new CurrencyPickerCallback(self, list);
        // Row 1 is preselected when the current type is 3; any other type falls back to
        // TiXianPage.defaultTab.
        OptionsPickerView<CurrencyOption> result = new OptionsPickerView<>(builder);
        // The picker opens on the entry of the current type.
        result.setSelectOptions(self.viewModel.currencyType == elements[1].code ? 1 : DEFAULT_TAB);
        // Passing null for the second and third lists leaves the picker with a single column.
        result.setPicker(list, null, null);
        result.show();
    }
}
