/*
 * Switches the captured message fragment to tab index 1 on click. The zero, two and three variants
 * differ only in the index passed to selectTab.
 */
package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabOneClickListener implements View.OnClickListener {
    public final MainMessageFragment fragment;

    public MainTabOneClickListener(MainMessageFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        MainMessageFragment conversationFragment = this.fragment;
        int classInit = MainMessageFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        conversationFragment.selectTab(1);
    }
}
