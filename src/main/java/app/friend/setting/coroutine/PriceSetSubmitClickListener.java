/*
 * Submits the price settings on click by launching PriceSetCommit.commit for the page on the IO
 * dispatcher in the page's lifecycle scope.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.core.support.util.coroutine.CoroutineUtils;
import com.velmerio.ui.main.setting.PriceSetPage;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class PriceSetSubmitClickListener implements View.OnClickListener {

    public final PriceSetPage page;

    public PriceSetSubmitClickListener(PriceSetPage page) {
        this.page = page;
    }


    @Override
    public final void onClick(View view) {
        PriceSetPage page = this.page;
        List<Integer> defaultPrices = PriceSetPage.DEFAULT_AUDIO_PRICES;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // Running in the lifecycle scope ties the commit to the page, so it is cancelled if the
        // page's lifecycle ends first.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(page), Dispatchers.getIO(), 0, (scope, continuation) -> PriceSetCommit.commit(page, continuation), 2, null);
    }


}
