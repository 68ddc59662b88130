package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the conversation screen to tab index 2, the same index SubTabTwoClickListener selects.
 */
public final class MainTabTwoClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public MainTabTwoClickListener(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment conversationFragment = this.fragment;
        int classInit = ConversationFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        conversationFragment.selectTab(2);
    }
}
