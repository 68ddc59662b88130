/*
 * Opens the chat page for a tapped conversation. On item click it copies the conversation's group
 * flag, id and title into a new ChatInfo and wraps it in ChatPageNavDirections. It then navigates
 * with the controller found from the captured fragment's binding root. The clicked view and
 * position are not used.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ViewKt;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationClickListener implements ConversationListLayout.OnItemClickListener {
    public final MainMessageFragment fragment;

    public ConversationClickListener(MainMessageFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onItemClick(View view, int i, ConversationInfo conversationInfo) {
        MainMessageFragment conversationFragment = this.fragment;
        int classInit = MainMessageFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
        // A null conversation fails here, before any ChatInfo is built.
        Intrinsics.checkNotNullExpressionValue(conversationInfo, "conversationInfo");
        ChatInfo chatInfo = new ChatInfo();
        // Type 2 marks a group chat and 1 any other, so a conversation whose isGroup() is true
        // yields type 2.
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        ChatPageNavDirections actionMainFragmentToChatPage = new ChatPageNavDirections(chatInfo, null);
        Intrinsics.checkNotNullExpressionValue(actionMainFragmentToChatPage, "actionMainFragmentToChatPage(chatInfo)");
        View root = conversationFragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        ViewKt.findNavController(root).navigate(actionMainFragmentToChatPage);
    }
}
