/*
 * Closes the home filter dialog without publishing anything, so choices made in the dialog never
 * reach the observers of "home_select_key".
 */
package app.friend.homeselect;

import android.view.View;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final HomeSelectDialog dialog;

    public DismissClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 =  dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
