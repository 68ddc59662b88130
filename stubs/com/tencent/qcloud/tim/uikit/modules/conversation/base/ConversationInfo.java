package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/**
 * Stand-in for TUIKit's ConversationInfo (TUIKit is a customised copy that was never published):
 * one row of the conversation list as handed to its click listeners.
 */
public class ConversationInfo {
    private final String id;
    private final String title;
    private final boolean group;

    public ConversationInfo(String id, String title, boolean group) {
        this.id = id;
        this.title = title;
        this.group = group;
    }

    /** The peer's user id (or the group id). */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return group;
    }

    @Override
    public String toString() {
        return "ConversationInfo{id=" + id + ", title=" + title + ", group=" + group + "}";
    }
}
