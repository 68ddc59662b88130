/*
 * Handles a choice in the currency picker. It looks up the chosen option by its first-column index
 * in the list the picker shows. It asks the page's view model to switch currency only when the
 * code is 2 or 3 and differs from the current type; in every other case it only logs.
 */
package app.wallet.ui;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.velmerio.ui.main.wallet.TiXianPage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CurrencyPickerCallback implements OnOptionsSelectListener {
    public final TiXianPage page;
    public final ArrayList options;

    public CurrencyPickerCallback(TiXianPage page, ArrayList options) {
        this.page = page;
        this.options = options;
    }

    @Override
    public final void onOptionsSelect(final int op1, final int op2, final int op3, final View view) {
        final TiXianPage self = this.page;
        final ArrayList list = this.options;
        Log.i("BindCardPage", Intrinsics.stringPlus("setUserJob get data ", Integer.valueOf(op1)));
        // op1 indexes the list passed in by CurrencyPickerClickListener, whose order matches the
        // picker rows; op2 and op3 are ignored because the picker has one column.
        Object data = list.get(op1);
        Intrinsics.checkNotNullExpressionValue(data, "list[op1]");
        final CurrencyOption option = (CurrencyOption) data;
        TiXianViewModel viewModel2 = self.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            final int code = option.code;
            if (code == 2 || code == 3) {
                if (code != viewModel2.currencyType) {
                    // selectCurrencyType returns without change while the account info has not
                    // been fetched, so a choice made before then is dropped.
                    viewModel2.selectCurrencyType(code);
                } else {
                    Log.i("TiXian", Intrinsics.stringPlus("selectXunibiType already is type ", Integer.valueOf(code)));
                }
            } else {
                Log.i("TiXian", Intrinsics.stringPlus("selectXunibiType unknown type ", Integer.valueOf(code)));
            }
        }
    }
}
