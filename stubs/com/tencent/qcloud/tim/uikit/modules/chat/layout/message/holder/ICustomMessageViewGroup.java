package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * Stand-in for TUIKit's ICustomMessageViewGroup (TUIKit is a customised copy that was never
 * published): the bubble of a custom message, into which the app's draw listener adds its view.
 */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
