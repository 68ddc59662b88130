package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMSimpleMsgListener, which can't run here (native library,
 * messaging service): registered with V2TIMManager.addSimpleMsgListener, it hears the one-to-one
 * messages that reach the logged-in user (in the stand-in: IMStore.deliverIncoming /
 * deliverIncomingCustom), on the main thread. Override what you need.
 */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }
}
