package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

/**
 * In-memory state behind the stand-ins for the Tencent IM SDK and TUIKit, which can't run here
 * (native library, messaging and sign-in service). It keeps the logged-in user, the messages of
 * each one-to-one conversation with their unread counts and pin flags, the joined groups, the
 * black list, user profiles and the registered message listeners. The SDK and TUIKit stand-ins
 * read and write it; the TUIKit views redraw when it changes.
 *
 * <p>Test hooks: {@link #deliverIncoming} / {@link #deliverIncomingCustom} (a message from a peer:
 * stored, unread raised, listeners told on the main thread), {@link #getMessages},
 * {@link #getConversations}, {@link #getUnreadCount}, {@link #getTotalUnread},
 * {@link #getLoginUser}, {@link #getJoinedGroups}, {@link #getBlackList},
 * {@link #setUserProfile} (the backend replacement keeps the profiles current, as the app's
 * server does) and {@link #reset} (call it before each test: the state is static; the profiles,
 * which belong to the server, stay).
 */
public final class IMStore {

    /** One one-to-one (or group) conversation. */
    public static final class Conversation {
        private final String id;
        private final boolean group;
        private String title;
        private final List<V2TIMMessage> messages = new ArrayList<>();
        private int unread;
        private boolean pinned;

        Conversation(String id, boolean group) {
            this.id = id;
            this.group = group;
        }

        public String getId() {
            return id;
        }

        public boolean isGroup() {
            return group;
        }

        /** The chat name the app gave, else the peer's nickname, else the id. */
        public String getTitle() {
            synchronized (IMStore.class) {
                if (title != null && !title.isEmpty()) {
                    return title;
                }
                String nick = nickName(id);
                return nick.isEmpty() ? id : nick;
            }
        }

        public int getUnreadCount() {
            synchronized (IMStore.class) {
                return unread;
            }
        }

        public boolean isPinned() {
            synchronized (IMStore.class) {
                return pinned;
            }
        }

        /** The last message, or null. */
        public V2TIMMessage getLastMessage() {
            synchronized (IMStore.class) {
                return messages.isEmpty() ? null : messages.get(messages.size() - 1);
            }
        }
    }

    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static final Set<String> blackList = new LinkedHashSet<>();
    private static final Set<String> joinedGroups = new LinkedHashSet<>();
    private static final Map<String, String[]> profiles = new LinkedHashMap<>();
    private static final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private static final List<IntConsumer> unreadListeners = new CopyOnWriteArrayList<>();
    private static String loginUser;
    private static long lastMsgNumber;
    private static int lastTotalUnread;

    private IMStore() {
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * A text message from {@code fromUserId} to the logged-in user: stored in that conversation,
     * its unread count raised, the message listeners told on the main thread. A sender on the
     * black list is dropped (returns null).
     */
    public static V2TIMMessage deliverIncoming(String fromUserId, String text) {
        V2TIMMessage msg = newTextMessage(text);
        if (!storeIncoming(fromUserId, msg)) {
            return null;
        }
        V2TIMUserInfo sender = userInfo(fromUserId);
        for (V2TIMSimpleMsgListener l : msgListeners) {
            runOnMain(() -> l.onRecvC2CTextMessage(msg.getMsgID(), sender, text));
        }
        return msg;
    }

    /** As {@link #deliverIncoming}, for a custom message carrying {@code data}. */
    public static V2TIMMessage deliverIncomingCustom(String fromUserId, byte[] data) {
        V2TIMMessage msg = newCustomMessage(data);
        if (!storeIncoming(fromUserId, msg)) {
            return null;
        }
        V2TIMUserInfo sender = userInfo(fromUserId);
        for (V2TIMSimpleMsgListener l : msgListeners) {
            runOnMain(() -> l.onRecvC2CCustomMessage(msg.getMsgID(), sender, msg.getCustomElem().getData()));
        }
        return msg;
    }

    /** As {@link #deliverIncomingCustom}, with the UTF-8 bytes of {@code json}. */
    public static V2TIMMessage deliverIncomingCustom(String fromUserId, String json) {
        return deliverIncomingCustom(fromUserId, json.getBytes(StandardCharsets.UTF_8));
    }

    /** The messages of one conversation (sent and received), oldest first. */
    public static List<V2TIMMessage> getMessages(String conversationId) {
        synchronized (IMStore.class) {
            Conversation c = conversations.get(conversationId);
            return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
        }
    }

    /** Conversations that hold a message or are pinned: pinned first, then the latest first. */
    public static List<Conversation> getConversations() {
        synchronized (IMStore.class) {
            List<Conversation> list = new ArrayList<>();
            for (Conversation c : conversations.values()) {
                if (!c.messages.isEmpty() || c.pinned) {
                    list.add(c);
                }
            }
            Collections.sort(list, (a, b) -> {
                if (a.pinned != b.pinned) {
                    return a.pinned ? -1 : 1;
                }
                return Long.compare(lastNumber(b), lastNumber(a));
            });
            return list;
        }
    }

    public static int getUnreadCount(String conversationId) {
        synchronized (IMStore.class) {
            Conversation c = conversations.get(conversationId);
            return c == null ? 0 : c.unread;
        }
    }

    public static int getTotalUnread() {
        synchronized (IMStore.class) {
            int total = 0;
            for (Conversation c : conversations.values()) {
                total += c.unread;
            }
            return total;
        }
    }

    /** The user of the last successful TUIKit.login, or null when logged out. */
    public static synchronized String getLoginUser() {
        return loginUser;
    }

    public static synchronized Set<String> getJoinedGroups() {
        return new LinkedHashSet<>(joinedGroups);
    }

    public static synchronized Set<String> getBlackList() {
        return new LinkedHashSet<>(blackList);
    }

    /** A profile answered by getUsersInfo / ProfileManager and used as a conversation's title. */
    public static synchronized void setUserProfile(String userId, String nickName, String faceUrl) {
        profiles.put(userId, new String[]{nickName == null ? "" : nickName, faceUrl == null ? "" : faceUrl});
    }

    /** Forgets messages, user, groups, black list and every listener. */
    public static void reset() {
        synchronized (IMStore.class) {
            conversations.clear();
            blackList.clear();
            joinedGroups.clear();
            loginUser = null;
            lastTotalUnread = 0;
        }
        msgListeners.clear();
        changeListeners.clear();
        unreadListeners.clear();
    }

    // ---------------------------------------------------------------- used by the stand-ins

    public static V2TIMMessage newTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text == null ? "" : text), null);
    }

    public static V2TIMMessage newCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * Stores a message the logged-in user sends to {@code conversationId}. {@code title} (may be
     * null) becomes the conversation's name.
     */
    public static V2TIMMessage send(String conversationId, String title, boolean group, V2TIMMessage msg) {
        if (conversationId == null || conversationId.isEmpty() || msg == null) {
            return null;
        }
        synchronized (IMStore.class) {
            Conversation c = conversation(conversationId, group);
            if (title != null && !title.isEmpty()) {
                c.title = title;
            }
            stamp(msg, loginUser == null ? "" : loginUser, conversationId, true);
            c.messages.add(msg);
        }
        changed();
        return msg;
    }

    public static void removeMessage(String conversationId, V2TIMMessage msg) {
        synchronized (IMStore.class) {
            Conversation c = conversations.get(conversationId);
            if (c == null || !c.messages.remove(msg)) {
                return;
            }
        }
        changed();
    }

    public static void markRead(String conversationId) {
        synchronized (IMStore.class) {
            Conversation c = conversations.get(conversationId);
            if (c == null || c.unread == 0) {
                return;
            }
            c.unread = 0;
        }
        changed();
    }

    public static void setPinned(String conversationId, boolean pinned) {
        if (conversationId == null) {
            return;
        }
        synchronized (IMStore.class) {
            conversation(conversationId, false).pinned = pinned;
        }
        changed();
    }

    public static synchronized void login(String userId) {
        loginUser = userId;
    }

    public static synchronized void logout() {
        loginUser = null;
    }

    static synchronized void joinGroup(String groupId) {
        joinedGroups.add(groupId);
    }

    static synchronized void addToBlackList(List<String> ids) {
        blackList.addAll(ids);
    }

    static synchronized void removeFromBlackList(List<String> ids) {
        blackList.removeAll(ids);
    }

    static void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    static void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public static synchronized String nickName(String userId) {
        String[] p = profiles.get(userId);
        return p == null ? "" : p[0];
    }

    public static synchronized String faceUrl(String userId) {
        String[] p = profiles.get(userId);
        return p == null ? "" : p[1];
    }

    static V2TIMUserFullInfo userInfo(String userId) {
        return new V2TIMUserFullInfo(userId, nickName(userId), faceUrl(userId));
    }

    /** Runs {@code r} (on the main thread) whenever the stored conversations change. */
    public static void addChangeListener(Runnable r) {
        if (r != null && !changeListeners.contains(r)) {
            changeListeners.add(r);
        }
    }

    public static void removeChangeListener(Runnable r) {
        changeListeners.remove(r);
    }

    /** Tells {@code l} the total unread count now and whenever it changes (main thread). */
    public static void addUnreadListener(IntConsumer l) {
        if (l == null) {
            return;
        }
        unreadListeners.add(l);
        post(() -> l.accept(getTotalUnread()));
    }

    /** Tells the change listeners that something changed (the chat views redraw). */
    public static void notifyChanged() {
        changed();
    }

    /** Runs now when on the main thread, else posts to it. */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    /** Always posts to the main thread (how the SDK answers its callbacks). */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---------------------------------------------------------------- internals

    private static boolean storeIncoming(String fromUserId, V2TIMMessage msg) {
        if (fromUserId == null || fromUserId.isEmpty()) {
            return false;
        }
        synchronized (IMStore.class) {
            if (blackList.contains(fromUserId)) {
                return false;
            }
            Conversation c = conversation(fromUserId, false);
            stamp(msg, fromUserId, fromUserId, false);
            c.messages.add(msg);
            c.unread++;
        }
        changed();
        return true;
    }

    private static Conversation conversation(String id, boolean group) {
        Conversation c = conversations.get(id);
        if (c == null) {
            c = new Conversation(id, group);
            conversations.put(id, c);
        }
        return c;
    }

    private static void stamp(V2TIMMessage msg, String sender, String conversationId, boolean self) {
        lastMsgNumber++;
        msg.msgID = "msg-" + lastMsgNumber;
        msg.sender = sender;
        msg.userID = conversationId;
        msg.self = self;
        msg.timestamp = System.currentTimeMillis() / 1000;
    }

    private static long lastNumber(Conversation c) {
        if (c.messages.isEmpty()) {
            return 0;
        }
        String id = c.messages.get(c.messages.size() - 1).msgID;
        return Long.parseLong(id.substring(4));
    }

    private static void changed() {
        runOnMain(() -> {
            for (Runnable r : changeListeners) {
                r.run();
            }
            int total = getTotalUnread();
            boolean unreadChanged;
            synchronized (IMStore.class) {
                unreadChanged = total != lastTotalUnread;
                lastTotalUnread = total;
            }
            if (unreadChanged) {
                for (IntConsumer l : unreadListeners) {
                    l.accept(total);
                }
            }
        });
    }
}
