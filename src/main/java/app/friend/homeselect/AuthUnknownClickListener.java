/*
 * Click handler for the authUnknown option of the home filter dialog. It stores code 0 in the
 * dialog's auth field, marks authUnknown as selected and clears authPass and authNo, keeping a
 * single selection among the three options.
 */
package app.friend.homeselect;

import android.view.View;
import android.widget.TextView;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AuthUnknownClickListener implements View.OnClickListener{
    public final HomeSelectDialog dialog;

    public AuthUnknownClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.auth = 0;
        this$0.setOptionSelected(this$0.getBinding().authUnknown, true);
        this$0.setOptionSelected(this$0.getBinding().authPass, false);
        TextView authNo = this$0.getBinding().authNo;
        Intrinsics.checkNotNullExpressionValue(authNo, "mBinding.authNo");
        this$0.setOptionSelected(authNo, false);
    }
}
