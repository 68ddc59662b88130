/*
 * Switches the captured message fragment to tab index 2 on click, the same call
 * SubTabTwoClickListener makes.
 */
package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabTwoClickListener implements View.OnClickListener {
    public final MainMessageFragment fragment;

    public MainTabTwoClickListener(MainMessageFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        MainMessageFragment conversationFragment = this.fragment;
        int classInit = MainMessageFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        conversationFragment.selectTab(2);
    }
}
