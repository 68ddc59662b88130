package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * Stand-in for TUIKit's ConversationListLayout (TUIKit is a customised copy that was never
 * published; conversations come from the IM service): one row per conversation kept in IMStore
 * (pinned first, then the latest), with its name, its last message and its unread count, redrawn
 * when the store changes. Taps and long presses go to the listeners set.
 */
public class ConversationListLayout extends ScrollView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final LinearLayout list;
    private final Runnable storeListener = this::refresh;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets up the default list; it shows the store's conversations, so this only redraws. */
    public void initDefault() {
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IMStore.addChangeListener(storeListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        IMStore.removeChangeListener(storeListener);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        list.removeAllViews();
        List<IMStore.Conversation> conversations = IMStore.getConversations();
        for (int i = 0; i < conversations.size(); i++) {
            IMStore.Conversation c = conversations.get(i);
            ConversationInfo info = new ConversationInfo(c.getId(), c.getTitle(), c.isGroup());
            int position = i;
            View row = row(c);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, info);
                }
            });
            row.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.OnItemLongClick(v, position, info);
                }
                return true;
            });
            list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View row(IMStore.Conversation c) {
        Context context = getContext();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        if (c.isPinned()) {
            row.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(c.getTitle());
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        texts.addView(title);
        TextView last = new TextView(context);
        V2TIMMessage msg = c.getLastMessage();
        last.setText(msg == null ? "" : msg.getTextElem() != null ? msg.getTextElem().getText() : "[\u81ea\u5b9a\u4e49\u6d88\u606f]");
        last.setTextSize(14);
        last.setTextColor(Color.GRAY);
        last.setSingleLine(true);
        texts.addView(last);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TextView unread = new TextView(context);
        int count = c.getUnreadCount();
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
        unread.setTextColor(Color.WHITE);
        unread.setBackgroundColor(Color.RED);
        unread.setPadding(pad / 2, 0, pad / 2, 0);
        unread.setVisibility(count > 0 ? VISIBLE : GONE);
        row.addView(unread);
        return row;
    }
}
