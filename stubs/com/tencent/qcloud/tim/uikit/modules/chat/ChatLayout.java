package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.InputUICallback;

/**
 * Stand-in for TUIKit's ChatLayout (TUIKit is a customised copy that was never published; its
 * messages go through the IM service): the chat view the app puts in its layout. Besides
 * ChatLayoutUI it has the customisation's coupon notice above the input bar (setYHQNotify) and
 * hands the page's InputUICallback to the input bar's buttons.
 */
public class ChatLayout extends AbsChatLayout {
    private final TextView couponNotice;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        couponNotice = new TextView(context);
        couponNotice.setText("\u4f18\u60e0\u5238");
        couponNotice.setTextSize(12);
        couponNotice.setTextColor(Color.parseColor("#12B653"));
        couponNotice.setGravity(Gravity.CENTER);
        couponNotice.setVisibility(GONE);
        addView(couponNotice, indexOfChild(getInputLayout()),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets up the default chat; the parts are built with the view, so this only redraws. */
    public void initDefault() {
        IMStore.notifyChanged();
    }

    public void setInputCallback(InputUICallback callback) {
        getInputLayout().setInputCallback(callback);
    }

    /** Shows or hides the coupon notice above the input bar. */
    public void setYHQNotify(boolean show) {
        couponNotice.setVisibility(show ? VISIBLE : GONE);
    }
}
