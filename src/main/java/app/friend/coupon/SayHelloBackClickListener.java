/*
 * On click, leaves the say-hello dialog by asking the dialog's navigation controller to go up one
 * level, without sending anything.
 */
package app.friend.coupon;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velmerio.ui.main.dialog.SayHelloDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SayHelloBackClickListener implements View.OnClickListener {

    public final SayHelloDialog dialog;

    public SayHelloBackClickListener(SayHelloDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SayHelloDialog dialog = this.dialog;
        int zero = SayHelloDialog.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // navigateUp pops back toward the previous destination in the graph.
        NavHostFragment.findNavController(dialog).navigateUp();
    }
}
