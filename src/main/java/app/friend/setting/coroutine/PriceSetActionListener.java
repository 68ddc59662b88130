/*
 * Click listener that opens the video price dialog on the price setting page it was constructed
 * with.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PriceSetPage;

public final class PriceSetActionListener implements View.OnClickListener {
    public final PriceSetPage page;

    @Override
    public final void onClick(View view) {
        page.showVideoPriceDialog();
    }

    public PriceSetActionListener(PriceSetPage page) {
        this.page = page;
    }
}
