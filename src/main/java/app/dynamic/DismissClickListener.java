/*
 * Closes the item menu sheet when its view is clicked: onClick checks that the held page is
 * non-null, throwing NullPointerException otherwise, then calls dismiss on it as a
 * BottomSheetDialogFragment.
 */
package app.dynamic;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velmerio.ui.main.publish.DynamicItemMenuPage;

import kotlin.jvm.internal.Intrinsics;

// 关闭菜单页
public final class DismissClickListener implements View.OnClickListener {
    public final DynamicItemMenuPage page;

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment page = this.page;
        int id = DynamicItemMenuPage.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(page, "this$0");
        page.dismiss();
    }

    public DismissClickListener(DynamicItemMenuPage page) {
        this.page = page;
    }
}
