/*
 * Opens the H5 page for a tapped wallet banner. It logs the banner, wraps the banner's html value
 * as the task_url argument of a WalletToH5Action, and navigates with the NavController found from
 * the page's binding root.
 */
package app.wallet.ui;

import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.data.BannerData;
import com.velmerio.ui.main.wallet.WalletPage;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerData banner;
    public final WalletPage page;

    public BannerClickListener(WalletPage page, BannerData banner) {
        this.page = page;
        this.banner = banner;
    }

    @Override
    public final void onClick(View it) {
        final BannerData data = this.banner;
        final WalletPage self = this.page;

        Log.i("MainDynamicFragment", Intrinsics.stringPlus("on Item click Index :: ", data));
        // WalletToH5Action throws IllegalArgumentException when the banner's html is null, so
        // navigation never starts in that case.
        WalletToH5Action action = new WalletToH5Action(data.getHtml(), null);
        Intrinsics.checkNotNullExpressionValue(action, "actionWalletToH5(bannerData.html)");
        View viewRoot = self.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "mBinding.root");
        // findNavController searches upward from this view, so the root must sit inside a
        // navigation host or the lookup throws.
        NavController controller = ViewKt.findNavController(viewRoot);
        controller.navigate(action);
    }
}
