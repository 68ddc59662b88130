package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.InputUICallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import app.im.MessageChecker;

/**
 * Stand-in for TUIKit's InputLayout (TUIKit is a customised copy that was never published): the
 * chat's input bar, built in code. A text box and a send button: the typed text goes, as in the
 * customisation, through the app's banned-word filter (MessageChecker.checkAndSend) to the
 * MessageHandler set, or else to the conversation of the enclosing chat. A second row holds the
 * customisation's buttons: phrases (shown by setupQuickInputView), gift, and voice / video call
 * (shown by enableAudioCall / enableVideoCall), which call the page's InputUICallback.
 */
public class InputLayout extends LinearLayout {

    /** Receives the messages the input bar sends. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText textInput;
    private final Button sendButton;
    private final Button phraseButton;
    private final Button giftButton;
    private final Button audioCallButton;
    private final Button videoCallButton;
    private MessageHandler messageHandler;
    private InputUICallback inputCallback;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout textRow = new LinearLayout(context);
        textInput = new EditText(context);
        textInput.setHint("\u8bf7\u8f93\u5165\u6d88\u606f");
        textRow.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = button(textRow, "\u53d1\u9001", VISIBLE);
        addView(textRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout actionRow = new LinearLayout(context);
        phraseButton = button(actionRow, "\u5e38\u7528\u8bed", GONE);
        giftButton = button(actionRow, "\u793c\u7269", VISIBLE);
        audioCallButton = button(actionRow, "\u8bed\u97f3\u901a\u8bdd", GONE);
        videoCallButton = button(actionRow, "\u89c6\u9891\u901a\u8bdd", GONE);
        addView(actionRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        sendButton.setOnClickListener(v -> sendTypedText());
        phraseButton.setOnClickListener(v -> {
            if (inputCallback != null) {
                inputCallback.startPhraseForResult();
            }
        });
        giftButton.setOnClickListener(v -> {
            if (inputCallback != null) {
                inputCallback.showGiftPage();
            }
        });
        audioCallButton.setOnClickListener(v -> {
            if (inputCallback != null) {
                inputCallback.startAudioCall(peer());
            }
        });
        videoCallButton.setOnClickListener(v -> {
            if (inputCallback != null) {
                inputCallback.startVideoCall(peer());
            }
        });
    }

    public void enableAudioCall() {
        audioCallButton.setVisibility(VISIBLE);
    }

    public void enableVideoCall() {
        videoCallButton.setVisibility(VISIBLE);
    }

    /** Shows or hides the quick input (phrase) button. */
    public void setupQuickInputView(boolean show) {
        phraseButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInputCallback(InputUICallback callback) {
        this.inputCallback = callback;
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    private void sendTypedText() {
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        MessageHandler handler = messageHandler;
        if (handler == null) {
            ChatLayoutUI chat = chatLayout();
            if (chat == null) {
                return;
            }
            handler = msg -> chat.sendMessage(msg, false);
        }
        if (MessageChecker.checkAndSend(handler, text)) {
            textInput.setText("");
        }
    }

    private UserModel peer() {
        ChatLayoutUI chat = chatLayout();
        ChatInfo info = chat == null ? null : chat.getChatInfo();
        if (info == null) {
            return null;
        }
        UserModel model = new UserModel();
        model.userId = info.getId();
        model.userName = info.getChatName();
        return model;
    }

    private ChatLayoutUI chatLayout() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ChatLayoutUI) {
                return (ChatLayoutUI) p;
            }
        }
        return null;
    }

    private Button button(LinearLayout row, String text, int visibility) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setVisibility(visibility);
        row.addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return b;
    }
}
