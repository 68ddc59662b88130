/*
 * Opens the publish page. On click it navigates with an ActionOnlyNavDirections, which carries
 * only the action id and no arguments. The captured fragment is null-checked but not otherwise
 * used.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicPublishAltClickListener implements View.OnClickListener {
    public final MainDynamicFragment fragment;

    public DynamicPublishAltClickListener(MainDynamicFragment mainDynamicFragment) {
        this.fragment = mainDynamicFragment;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment mainDynamicFragment = this.fragment;
        MainDynamicFragment.Companion companion = MainDynamicFragment.Companion;
        Intrinsics.checkNotNullParameter(mainDynamicFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The controller comes from the clicked view, which must sit inside a navigation host, or
        // the lookup throws IllegalStateException.
        ViewKt.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.action_mainFragment_to_dynamicPublishPage));
    }
}
