/*
 * Click handler for the sexBoy option of the home filter dialog. It stores code 1 in the dialog's
 * sex field, marks sexBoy as selected and clears sexUnknown and sexGirl, so exactly this option
 * shows as chosen among the three.
 */
package app.friend.homeselect;

import android.view.View;
import android.widget.TextView;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SexBoyClickListener implements View.OnClickListener {
    public final HomeSelectDialog dialog;

    public SexBoyClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The value is read later by ConfirmFilterClickListener when the filter is posted.
        this$0.sex = 1;
        this$0.setOptionSelected(this$0.getBinding().sexBoy, true);
        TextView sexUnknown = this$0.getBinding().sexUnknown;
        Intrinsics.checkNotNullExpressionValue(sexUnknown, "mBinding.sexUnknown");
        this$0.setOptionSelected(sexUnknown, false);
        TextView sexGirl = this$0.getBinding().sexGirl;
        Intrinsics.checkNotNullExpressionValue(sexGirl, "mBinding.sexGirl");
        this$0.setOptionSelected(sexGirl, false);
    }
}
