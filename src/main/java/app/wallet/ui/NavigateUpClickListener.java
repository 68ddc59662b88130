/*
 * Moves one step up the navigation graph when clicked. It uses the NavController found from the
 * wallet page's binding root view, and checkNotNullExpressionValue throws if that root is null.
 */
package app.wallet.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.ui.main.wallet.WalletPage;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final WalletPage page;

    public NavigateUpClickListener(WalletPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(final View view) {
        final WalletPage self = this.page;

        View viewRoot = self.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "mBinding.root");
        NavController controller = ViewKt.findNavController(viewRoot);
        controller.navigateUp();
    }
}
