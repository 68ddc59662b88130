/*
 * Navigates from the wallet page to the destination of action_wallet_to_tixian on click, using an
 * ActionOnlyNavDirections that carries no arguments. The NavController comes from the page's
 * binding root, which must sit inside a navigation host for the lookup to succeed.
 */
package app.wallet.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.ui.main.wallet.WalletPage;
import com.cyvaza.friend.R;
import kotlin.jvm.internal.Intrinsics;

public final class WalletToWithdrawClickListener implements View.OnClickListener {
    public final WalletPage page;

    public WalletToWithdrawClickListener(WalletPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(final View view) {
        final WalletPage self = this.page;

        View viewRoot = self.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "mBinding.root");
        NavController controller = ViewKt.findNavController(viewRoot);
        controller.navigate(new ActionOnlyNavDirections(R.id.action_wallet_to_tixian));
    }
}
