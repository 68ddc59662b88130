/*
 * Opens the publish page when clicked, with the same action and steps as
 * DynamicPublishAltClickListener: the clicked view's nav controller navigates with an
 * argument-free ActionOnlyNavDirections.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicPublishClickListener implements View.OnClickListener {
    public final MainDynamicFragment fragment;

    public DynamicPublishClickListener(MainDynamicFragment mainDynamicFragment) {
        this.fragment = mainDynamicFragment;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment mainDynamicFragment = this.fragment;
        MainDynamicFragment.Companion companion = MainDynamicFragment.Companion;
        Intrinsics.checkNotNullParameter(mainDynamicFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // Looking the controller up through the clicked view means the view must belong to a
        // navigation host's hierarchy. Otherwise IllegalStateException is thrown before
        // navigating.
        ViewKt.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.action_mainFragment_to_dynamicPublishPage));
    }
}
