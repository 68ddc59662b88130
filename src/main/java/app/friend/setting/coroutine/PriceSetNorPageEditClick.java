/*
 * Click listener that runs PriceSetNorCommit.commit for the page in the page's lifecycle scope on
 * the IO dispatcher.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velmerio.ui.main.setting.PriceSetNorPage;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.base.core.support.util.coroutine.CoroutineUtils;

public final class PriceSetNorPageEditClick implements View.OnClickListener {
    public final PriceSetNorPage page;

    public PriceSetNorPageEditClick(PriceSetNorPage page2) {
        this.page = page2;
    }

    @Override
    public final void onClick(View it) {
        PriceSetNorPage it2 = this.page;
        List<PriceSetNorPage.PriceData> list = PriceSetNorPage.normalPrices;
        Intrinsics.checkNotNullParameter(it2, "this$0");
        // Because the lifecycle scope is used, the commit is cancelled when the page's lifecycle
        // is destroyed. Each click launches a separate coroutine.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(it2), Dispatchers.getIO(), 0, (scope, continuation) -> PriceSetNorCommit.commit(it2, continuation), 2, null);
    }
}
