/*
 * Click handler for the sexUnknown option of the home filter dialog. It stores code 0 in the
 * dialog's sex field, marks sexUnknown as selected and clears sexGirl and sexBoy, so only this
 * option shows as chosen among the three.
 */
package app.friend.homeselect;

import android.view.View;
import android.widget.TextView;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SexUnknownClickListener implements View.OnClickListener {
    public final HomeSelectDialog dialog;

    public SexUnknownClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value is read later by ConfirmFilterClickListener when the filter is posted.
        this$0.sex = 0;
        this$0.setOptionSelected(this$0.getBinding().sexUnknown, true);
        TextView sexGirl = this$0.getBinding().sexGirl;
        Intrinsics.checkNotNullExpressionValue(sexGirl, "mBinding.sexGirl");
        this$0.setOptionSelected(sexGirl, false);
        TextView sexBoy = this$0.getBinding().sexBoy;
        Intrinsics.checkNotNullExpressionValue(sexBoy, "mBinding.sexBoy");
        this$0.setOptionSelected(sexBoy, false);
    }

}
