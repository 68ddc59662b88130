/*
 * Long-press handler for conversation list items. It checks that the captured fragment, the
 * pressed view and the conversation are non-null, then reads the view's x and y and half its
 * height.
 */
package app.friend.dynamic.nav;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationLongClickListener implements ConversationListLayout.OnItemLongClickListener {
    public final MainMessageFragment fragment;

    public ConversationLongClickListener(MainMessageFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void OnItemLongClick(View view, int i, ConversationInfo conversationInfo) {
        MainMessageFragment conversationFragment = this.fragment;
        int classInit = MainMessageFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // A null conversation is reported under the label "messageInfo".
        Intrinsics.checkNotNullExpressionValue(conversationInfo, "messageInfo");
        view.getX();
        view.getY();
        // Integer division rounds down, so a height of 101 pixels gives 50.
        int halfHeight = view.getHeight() / 2;
    }
}
