/*
 * Picker selection listener that holds the list of price options and the page. On selection it
 * logs the position and sets the page's message price from the option at that position.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.velmerio.ui.main.setting.PriceSetNorPage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSetNorPageItemSelect implements OnOptionsSelectListener {
    /**
     * This list must have the same order as the picker's items, since the first-column index reads
     * it directly.
     */
    public final List<PriceSetNorPage.PriceData> statusList;
    public final PriceSetNorPage page;

    public PriceSetNorPageItemSelect(List<PriceSetNorPage.PriceData> list, PriceSetNorPage page2) {
        this.statusList = list;
        this.page = page2;
    }

    @Override
    public final void onOptionsSelect(int pos, int i, int i2, View v) {
        List<PriceSetNorPage.PriceData> list = this.statusList;
        PriceSetNorPage page2 = this.page;
        List<PriceSetNorPage.PriceData> list2 = PriceSetNorPage.normalPrices;
        Intrinsics.checkNotNullParameter(list, "$statusList");
        Intrinsics.checkNotNullParameter(page2, "this$0");
        Log.i("PersonalPage", Intrinsics.stringPlus("msg get data ", Integer.valueOf(pos)));
        // Only the first-column index pos is used. For example, pos 2 applies the price of the
        // third list entry, and an index outside the list throws IndexOutOfBoundsException.
        page2.setMessagePrice(list.get(pos).getPrice());
    }
}
