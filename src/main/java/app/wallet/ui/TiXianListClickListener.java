/*
 * Stateless click handler shared through INSTANCE; each click passes the clicked view to
 * ToastFactory.navigateBack.
 */
package app.wallet.ui;

import android.view.View;

import app.util.ToastFactory;

public final class TiXianListClickListener implements View.OnClickListener {
    public static final TiXianListClickListener INSTANCE = new TiXianListClickListener();

    @Override
    public final void onClick(final View view) {
        ToastFactory.navigateBack(view, "it", view);
    }
}
