/*
 * Opens the visitor-info screen for one CustomInfo item on click, passing the item's uid through
 * the NavController that owns the clicked view.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.data.CustomInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CustomInfoClickListener
        implements View.OnClickListener {
    public final CustomInfo info;

    public CustomInfoClickListener(CustomInfo info) {
        this.info = info;
    }


    @Override
    public final void onClick(View view) {
        CustomInfo item = this.info;

        Intrinsics.checkNotNullParameter(item, "$item");

        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The controller is found from the view's hierarchy, so the view must sit inside a
        // navigation host or the lookup throws.
        NavController findNavController = ViewKt.findNavController(view);
        String uid = item.getUid();
        VisitorInfoNavDirections direction=new VisitorInfoNavDirections(uid,null);
        findNavController.navigate(direction);
    }
}
