package app.wallet.ui;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.wallet.TiXianPage;
import com.cyvaza.friend.R;
import kotlin.jvm.internal.Intrinsics;
import shared.res.colors.ColorResolver;
import shared.text.support.outline.OutlineHelpers;

/**
 * Parses the typed amount and refreshes the fee and received texts from it.
 */
public final class AmountInputObserver implements Observer {
    public final TiXianPage page;

    public AmountInputObserver(TiXianPage page) {
        this.page = page;
    }

    @Override
    public final void onChanged(final Object value) {
        final int DEFAULT_TAB = TiXianPage.defaultTab;

        final TiXianPage self = this.page;

        String str = (String) value;
        // 金钱数额更新
        try {
            // A null value throws here and lands in the catch below, the same as bad text.
            Intrinsics.checkNotNullExpressionValue(str, "it");
            // Only whole numbers parse: "12.5" or "" go to the catch. A sign is accepted, so "-5"
            // parses.
            final int money = Integer.parseInt(str);
            TiXianViewModel viewModel = self.viewModel;
            if (viewModel != null) {
                viewModel.updateAmounts(money);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } catch (Exception ignore) {
            ToastUtils utils = OutlineHelpers.newToast("请输入整数", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = ColorResolver.getColor(R.color.black_toast);
            utils.f = ColorResolver.getColor(R.color.white);
            utils.g = 16;
            ToastUtils.a("请输入整数", utils.h ? 1 : 0, utils);
            final TiXianViewModel viewModel = self.viewModel;
            if (viewModel != null) {
                viewModel.updateAmounts(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
