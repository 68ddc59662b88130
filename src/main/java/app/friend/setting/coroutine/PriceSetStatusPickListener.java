/*
 * Picker callback for the audio-call price. It takes the selected PriceData from the list at the
 * first picker index and passes its price to page.setAudioPrice.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.velmerio.ui.main.setting.PriceSetPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * <pre>
 *   desc   : 点击底部选择语音通话价格
 * </pre>
 */
public final class PriceSetStatusPickListener implements OnOptionsSelectListener {
    /**
     * The list must hold PriceSetPage.PriceData entries in the same order the picker displays
     * them.
     */
    public final List statusList;
    public final PriceSetPage page;

    public PriceSetStatusPickListener(List statusList, PriceSetPage page) {
        this.statusList = statusList;
        this.page = page;
    }

    @Override
    public final void onOptionsSelect(int p1, int p2, int p3, View view) {
        // 监听状态选择结果
        Intrinsics.checkNotNullParameter(statusList, "$statusList");
        Intrinsics.checkNotNullParameter(page, "this$0");
        Log.i("PersonalPage", Intrinsics.stringPlus("msg get data ", p1));
        // Only p1 is used. The other indices belong to columns this single-column picker does not
        // fill.
        int price = ((PriceSetPage.PriceData) statusList.get(p1)).getPrice();
        page.setAudioPrice(price);
    }
}
