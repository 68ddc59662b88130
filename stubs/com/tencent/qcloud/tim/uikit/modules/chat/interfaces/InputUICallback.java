package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.liteav.login.UserModel;

/**
 * Stand-in for the customised TUIKit's InputUICallback (TUIKit was a customised copy, never
 * published): what the chat's input bar asks of the page. The stand-in InputLayout calls these
 * from its gift, voice-call, video-call and phrase buttons; the call buttons pass the chat's peer.
 */
public interface InputUICallback {
    void showGiftPage();

    void startAudioCall(UserModel userModel);

    void startVideoCall(UserModel userModel);

    void startPhraseForResult();
}
