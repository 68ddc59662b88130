/*
 * Click handler for the sexGirl option of the home filter dialog. It stores code 2 in the dialog's
 * sex field, marks sexGirl as selected and clears sexUnknown and sexBoy, so only this option shows
 * as chosen among the three.
 */
package app.friend.homeselect;

import android.view.View;
import android.widget.TextView;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SexGirlClickListener implements View.OnClickListener{
    public final HomeSelectDialog dialog;

    public SexGirlClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value is read later by ConfirmFilterClickListener when the filter is posted.
        this$0.sex = 2;
        this$0.setOptionSelected(this$0.getBinding().sexGirl, true);
        TextView sexUnknown = this$0.getBinding().sexUnknown;
        Intrinsics.checkNotNullExpressionValue(sexUnknown, "mBinding.sexUnknown");
        this$0.setOptionSelected(sexUnknown, false);
        TextView sexBoy = this$0.getBinding().sexBoy;
        Intrinsics.checkNotNullExpressionValue(sexBoy, "mBinding.sexBoy");
        this$0.setOptionSelected(sexBoy, false);
    }
}
