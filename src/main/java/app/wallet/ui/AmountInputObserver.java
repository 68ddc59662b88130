/*
 * Reacts to each new text value of the withdrawal amount input: it parses the text as a whole
 * number and hands it to the page's view model, which recomputes the fee and received amounts.
 * When parsing fails, it shows a centred short toast asking for an integer and resets the amounts
 * to zero.
 */
package app.wallet.ui;

import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.wallet.TiXianPage;
import com.cyvaza.friend.R;
import app.util.ToastFactory;
import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AmountInputObserver implements Observer {
    public final TiXianPage page;

    public AmountInputObserver(TiXianPage page) {
        this.page = page;
    }

    @Override
    public final void onChanged(final Object value) {
        final TiXianPage self = this.page;

        // The cast expects the observed LiveData to carry strings.
        String str = (String) value;
        // 金钱数额更新
        try {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            // parseInt rejects decimals, letters and an empty field, so "12.5" or "" throw
            // NumberFormatException and land in the catch below.
            final int money = Integer.parseInt(str);
            TiXianViewModel viewModel = self.viewModel;
            if (viewModel != null) {
                viewModel.updateAmounts(money);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } catch (Exception ignore) {
            ToastUtils utils = ToastFactory.makeToast("请输入整数", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("请输入整数");
            final TiXianViewModel viewModel = self.viewModel;
            if (viewModel != null) {
                // Resetting to 0 makes updateAmounts post "0.00" for both the fee and the received
                // text.
                viewModel.updateAmounts(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
