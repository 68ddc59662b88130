/*
 * Stateless singleton click listener for the price page that passes the clicked view, twice, with
 * the "it" label to ToastFactory.navigateBack.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PriceSetPage;

import java.util.List;

import app.util.ToastFactory;

public final class PriceSetPageNoopClick implements View.OnClickListener {
    public static final PriceSetPageNoopClick INSTANCE = new PriceSetPageNoopClick();

    @Override
    public final void onClick(View view) {
        List<Integer> list = PriceSetPage.DEFAULT_AUDIO_PRICES;
        ToastFactory.navigateBack(view, "it", view);
    }
}
