/*
 * Click handler for the authPass option of the home filter dialog. It stores code 1 in the
 * dialog's auth field, marks authPass as selected and clears authUnknown and authNo, keeping a
 * single selection among the three.
 */
package app.friend.homeselect;

import android.view.View;
import android.widget.TextView;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AuthPassClickListener implements View.OnClickListener {
    public final HomeSelectDialog dialog;

    public AuthPassClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The field is set before any view changes, and the code only takes effect when the
        // confirm button posts the filter.
        this$0.auth = 1;
        this$0.setOptionSelected(this$0.getBinding().authPass, true);
        TextView authUnknown = this$0.getBinding().authUnknown;
        Intrinsics.checkNotNullExpressionValue(authUnknown, "mBinding.authUnknown");
        this$0.setOptionSelected(authUnknown, false);
        TextView authNo = this$0.getBinding().authNo;
        Intrinsics.checkNotNullExpressionValue(authNo, "mBinding.authNo");
        this$0.setOptionSelected(authNo, false);
    }
}
