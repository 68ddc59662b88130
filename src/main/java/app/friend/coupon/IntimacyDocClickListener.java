/*
 * On click, opens a fixed web page from the intimacy dialog. It navigates along the intimate_to_h5
 * action, using the navigation controller found from the dialog itself.
 */
package app.friend.coupon;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velmerio.ui.main.dialog.IntimacylDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IntimacyDocClickListener implements View.OnClickListener {

    public final IntimacylDialog dialog;

    public IntimacyDocClickListener(IntimacylDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        IntimacylDialog dialog = this.dialog;
        int zero = IntimacylDialog.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The fixed address is stored under the task_url argument; the constructor throws on null,
        // which a literal cannot be.
        IntimateToH5Directions directions = new IntimateToH5Directions("https://static.example/h5/friendlevel/index.html", null);
        Intrinsics.checkNotNullExpressionValue(directions, "intimateToH5(MyConstants.INTIMACY_DOC_URL)");
        NavHostFragment.findNavController(dialog).navigate(directions);
    }
}
