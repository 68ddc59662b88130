/*
 * Stateless singleton click listener for the standard price page that passes the clicked view,
 * twice, with the "it" label to ToastFactory.navigateBack.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PriceSetNorPage;

import java.util.List;

import app.util.ToastFactory;

public final class PriceSetNorPageNoopClick implements View.OnClickListener {
    public static final PriceSetNorPageNoopClick INSTANCE = new PriceSetNorPageNoopClick();

    @Override
    public final void onClick(View view) {
        List<PriceSetNorPage.PriceData> list = PriceSetNorPage.normalPrices;
        ToastFactory.navigateBack(view, "it", view);
    }
}
