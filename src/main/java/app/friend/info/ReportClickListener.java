/*
 * Opens the report screen from the detail menu. It passes type 0 and the friend's uid under
 * "respondent" in the navigation arguments.
 */
package app.friend.info;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velmerio.ui.main.info.DetailMenuPage;
import com.cyvaza.friend.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {
    public final DetailMenuPage menu;

    public ReportClickListener(DetailMenuPage menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        DetailMenuPage this$0 = menu;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("respondent", this$0.getFriendUid());
        // Uses the menu's own NavController with the action_detail_to_ju_bao action.
        NavHostFragment.findNavController(this$0).navigate(R.id.action_detail_to_ju_bao, bundle);
    }
}
