package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for TUIKit's MessageLayout (TUIKit is a customised copy that was never published; its
 * messages come from the IM service): the message list of the enclosing chat's conversation, read
 * from IMStore and redrawn when it changes. Each message is a row: its time, then an avatar and
 * a TextView bubble (others on the left, mine on the right); a custom message's bubble is drawn
 * by the app's IOnCustomMessageDrawListener on the same plain bubble. Showing the list marks the
 * conversation read.
 * Long-pressing a bubble or tapping an avatar calls the OnItemClickListener with the row's
 * position counted from 1.
 */
public class MessageLayout extends ScrollView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final LinearLayout list;
    private final Runnable storeListener = this::refresh;
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener customMessageDrawListener;
    private int avatarRadius;
    private int[] avatarSize = {40, 40};
    private int contentFontSize = 16;
    private int rightContentColor = Color.WHITE;
    private int leftContentColor = Color.BLACK;
    private int timeFontSize = 12;
    private int timeFontColor = Color.GRAY;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.customMessageDrawListener = listener;
        redraw();
    }

    /** Avatar corner radius, in dp. */
    public void setAvatarRadius(int radius) {
        this.avatarRadius = radius;
        redraw();
    }

    /** Avatar width and height, in dp. */
    public void setAvatarSize(int[] size) {
        if (size != null && size.length >= 2) {
            this.avatarSize = new int[]{size[0], size[1]};
            redraw();
        }
    }

    /** Bubble text size, in sp. */
    public void setChatContextFontSize(int size) {
        this.contentFontSize = size;
        redraw();
    }

    public void setRightChatContentFontColor(int color) {
        this.rightContentColor = color;
        redraw();
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftContentColor = color;
        redraw();
    }

    /** Time text size, in sp. */
    public void setChatTimeFontSize(int size) {
        this.timeFontSize = size;
        redraw();
    }

    public void setChatTimeFontColor(int color) {
        this.timeFontColor = color;
        redraw();
    }

    /** A menu on the message at {@code index} (0-based): copy (text only) and delete. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View anchor) {
        if (messageInfo == null) {
            return;
        }
        V2TIMMessage msg = messageInfo.getTimMessage();
        PopupMenu menu = new PopupMenu(getContext(), anchor != null ? anchor : this);
        if (msg.getTextElem() != null) {
            menu.getMenu().add(0, 1, 0, "\u590d\u5236");
        }
        menu.getMenu().add(0, 2, 1, "\u5220\u9664");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("message", msg.getTextElem().getText()));
                }
            } else {
                IMStore.removeMessage(msg.getUserID(), msg);
            }
            return true;
        });
        menu.show();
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

    private void redraw() {
        if (isAttachedToWindow()) {
            refresh();
        }
    }

    private void refresh() {
        ChatInfo info = chatInfo();
        // Marked read before the list is cleared: markRead's change event redraws the list, and this
        // draw then replaces that one instead of adding to it.
        if (info != null && info.getId() != null && isAttachedToWindow()) {
            IMStore.markRead(info.getId());
        }
        list.removeAllViews();
        if (info == null || info.getId() == null) {
            return;
        }
        List<V2TIMMessage> messages = IMStore.getMessages(info.getId());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        for (int i = 0; i < messages.size(); i++) {
            V2TIMMessage msg = messages.get(i);
            MessageInfo messageInfo = new MessageInfo(msg);
            int position = i + 1;

            TextView time = new TextView(getContext());
            time.setText(format.format(new Date(msg.getTimestamp() * 1000)));
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, timeFontSize);
            time.setTextColor(timeFontColor);
            time.setGravity(Gravity.CENTER);
            list.addView(time, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
            int pad = dp(6);
            row.setPadding(pad, pad, pad, pad);
            ImageView avatar = avatar();
            View bubble = bubble(messageInfo);
            LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bubbleParams.setMargins(pad, 0, pad, 0);
            if (msg.isSelf()) {
                row.addView(bubble, bubbleParams);
                row.addView(avatar);
            } else {
                row.addView(avatar);
                row.addView(bubble, bubbleParams);
            }
            bubble.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, messageInfo);
                }
                return true;
            });
            avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, messageInfo);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        post(() -> scrollTo(0, list.getHeight()));
    }

    private View bubble(MessageInfo info) {
        V2TIMMessage msg = info.getTimMessage();
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && customMessageDrawListener != null) {
            CustomBubble group = new CustomBubble(getContext());
            customMessageDrawListener.onDraw(group, info);
            if (group.getChildCount() > 0) {
                group.setBackgroundColor(bubbleColor(msg));
                return group;
            }
        }
        TextView text = new TextView(getContext());
        text.setText(msg.getTextElem() != null ? msg.getTextElem().getText() : "[\u81ea\u5b9a\u4e49\u6d88\u606f]");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentFontSize);
        text.setTextColor(msg.isSelf() ? rightContentColor : leftContentColor);
        text.setBackgroundColor(bubbleColor(msg));
        int pad = dp(8);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    /** The plain bubble colour of own and others' messages. */
    private static int bubbleColor(V2TIMMessage msg) {
        return msg.isSelf() ? Color.parseColor("#BC51F7") : Color.WHITE;
    }

    private ImageView avatar() {
        ImageView avatar = new ImageView(getContext());
        avatar.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(avatarSize[0]), dp(avatarSize[1])));
        float radius = dp(avatarRadius);
        avatar.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        avatar.setClipToOutline(true);
        return avatar;
    }

    private ChatInfo chatInfo() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ChatLayoutUI) {
                return ((ChatLayoutUI) p).getChatInfo();
            }
        }
        return null;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The bubble a custom message is drawn into. */
    private static final class CustomBubble extends FrameLayout implements ICustomMessageViewGroup {
        CustomBubble(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            if (view.getParent() == null) {
                addView(view);
            }
        }
    }
}
