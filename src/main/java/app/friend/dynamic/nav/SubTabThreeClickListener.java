package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects tab index 3, the same as MainTabThreeClickListener.
 */
public final class SubTabThreeClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public SubTabThreeClickListener(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment conversationFragment = this.fragment;
        int classInit = ConversationFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        conversationFragment.selectTab(3);
    }
}
