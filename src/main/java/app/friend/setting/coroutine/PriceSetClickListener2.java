/*
 * Click listener that opens the message price dialog on the price setting page it was constructed
 * with.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PriceSetPage;

public final class PriceSetClickListener2 implements View.OnClickListener {
    public final PriceSetPage page;

    @Override
    public final void onClick(View view) {
        page.showMessagePriceDialog();
    }

    public PriceSetClickListener2(PriceSetPage page) {
        this.page = page;
    }
}
