/*
 * Handles a row chosen in a price picker on PriceSetPage: options1 indexes the PriceData list
 * given at construction, and that entry's price goes to setMessagePrice.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.velmerio.ui.main.setting.PriceSetPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PriceSetPageMsgPickerListener implements OnOptionsSelectListener {
    public final List statusList;
    public final PriceSetPage page;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        List<PriceSetPage.PriceData> list = this.statusList;
        PriceSetPage priceSetPage = this.page;
        Intrinsics.checkNotNullParameter(list, "$statusList");
        Intrinsics.checkNotNullParameter(priceSetPage, "this$0");
        // The log records only the row index.
        Log.i("PersonalPage", Intrinsics.stringPlus("msg get data ", Integer.valueOf(options1)));
        // An index past the end of the list throws from get before any price is set.
        priceSetPage.setMessagePrice(list.get(options1).getPrice());
    }

    public PriceSetPageMsgPickerListener(List list, PriceSetPage priceSetPage) {
        this.statusList = list;
        this.page = priceSetPage;
    }
}
