package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.IMStore;

/**
 * Stand-in for TUIKit's ConversationManagerKit (TUIKit is a customised copy that was never
 * published; conversations come from the IM service): pins conversations and reports the total
 * unread count, both kept in IMStore. A watcher hears the total once when added and again each
 * time it changes, on the main thread.
 */
public class ConversationManagerKit {

    /** Hears the total unread count of all conversations. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Pins ({@code top} true) or unpins a conversation: pinned ones lead the list. */
    public void setConversationTop(String id, boolean top) {
        IMStore.setPinned(id, top);
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null) {
            IMStore.addUnreadListener(watcher::updateUnread);
        }
    }
}
