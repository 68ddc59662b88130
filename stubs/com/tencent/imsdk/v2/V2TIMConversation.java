package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMConversation, which can't run here (native library,
 * messaging service). The app only reads the conversation type constants (a ChatInfo's type);
 * the conversations themselves live in IMStore.
 */
public class V2TIMConversation {
    /** One-to-one chat. */
    public static final int V2TIM_C2C = 1;
    /** Group chat. */
    public static final int V2TIM_GROUP = 2;

    private V2TIMConversation() {
    }
}
