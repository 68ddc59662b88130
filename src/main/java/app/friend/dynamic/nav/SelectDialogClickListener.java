/*
 * Opens the select dialog from any clicked view. The listener keeps no state, so one shared
 * INSTANCE can serve every view. It navigates with an argument-free ActionOnlyNavDirections
 * through the clicked view's nav controller.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDialogClickListener implements View.OnClickListener {
    public static final SelectDialogClickListener INSTANCE = new SelectDialogClickListener();

    public SelectDialogClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int classInit = MainHomeFragment.START_VALUE;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewKt.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.action_to_select_dialog));
    }
}
