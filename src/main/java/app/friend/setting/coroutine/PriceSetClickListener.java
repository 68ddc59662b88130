/*
 * Opens the price page's video price dialog on click. All work is handed to
 * PriceSetPage.showVideoPriceDialog for the page given at construction.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PriceSetPage;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PriceSetClickListener implements View.OnClickListener {

    public final PriceSetPage page;

    public PriceSetClickListener(PriceSetPage page) {
        this.page = page;
    }


    @Override
    public final void onClick(View view) {
        PriceSetPage page = this.page;
        List<Integer> defaultPrices = PriceSetPage.DEFAULT_AUDIO_PRICES;
        Intrinsics.checkNotNullParameter(page, "this$0");
        page.showVideoPriceDialog();
    }
}
