/*
 * On click of the bound view, opens PriceSetNorPage's price picker through showPricePicker;
 * PriceSetNorRefreshClickListener makes the same call.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PriceSetNorPage;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSetNorFooterClickListener implements View.OnClickListener {
    public final PriceSetNorPage page;

    public PriceSetNorFooterClickListener(PriceSetNorPage priceSetNorPage) {
        this.page = priceSetNorPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PriceSetNorPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        page.showPricePicker();
    }
}
