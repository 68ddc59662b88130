/*
 * Flips the page's selected flag on each click and passes the new value to setSelectedState, so
 * repeated clicks alternate between true and false.
 */
package app.wallet.ui;

import android.view.View;

import com.velmerio.ui.main.wallet.TiXianPage;

public final class FlagToggleClickListener implements View.OnClickListener {
    public final TiXianPage page;

    public FlagToggleClickListener(TiXianPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(final View view) {
        final TiXianPage self = this.page;

        self.setSelectedState(self.selected ^= true);
    }
}
