/*
 * Click handler that only closes the detail menu page it was built with.
 */
package app.friend.info;

import android.view.View;

import com.velmerio.ui.main.info.DetailMenuPage;
import kotlin.jvm.internal.Intrinsics;

public final class DetailMenuDismissListener implements View.OnClickListener {

    public final DetailMenuPage menu;

    public DetailMenuDismissListener(DetailMenuPage menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        DetailMenuPage this$0 = menu;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
