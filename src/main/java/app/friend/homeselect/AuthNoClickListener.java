/*
 * Click handler for the authNo option of the home filter dialog. It stores code 2 in the dialog's
 * auth field, marks authNo as selected and clears authPass and authUnknown, so only one of the
 * three options stays selected.
 */
package app.friend.homeselect;

import android.view.View;
import android.widget.TextView;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AuthNoClickListener implements View.OnClickListener {
    public final HomeSelectDialog dialog;

    public AuthNoClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // ConfirmFilterClickListener copies this value into the filter it posts.
        this$0.auth = 2;
        this$0.setOptionSelected(this$0.getBinding().authNo, true);
        this$0.setOptionSelected(this$0.getBinding().authUnknown, false);
        TextView authPass = this$0.getBinding().authPass;
        Intrinsics.checkNotNullExpressionValue(authPass, "mBinding.authPass");
        this$0.setOptionSelected(authPass, false);
    }
}
