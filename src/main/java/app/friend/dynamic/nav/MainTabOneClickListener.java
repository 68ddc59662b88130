package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the conversation screen to tab index 1.
 */
public final class MainTabOneClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public MainTabOneClickListener(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment conversationFragment = this.fragment;
        int classInit = ConversationFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        conversationFragment.selectTab(1);
    }
}
