/*
 * Switches the captured message fragment to tab index 3 on click, the same call
 * MainTabThreeClickListener makes.
 */
package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SubTabThreeClickListener implements View.OnClickListener {
    public final MainMessageFragment fragment;

    public SubTabThreeClickListener(MainMessageFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        MainMessageFragment conversationFragment = this.fragment;
        int classInit = MainMessageFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        conversationFragment.selectTab(3);
    }
}
