package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMSDKConfig, which can't run here (native library,
 * messaging service): the SDK options the app hands to TUIKit. The app only uses the defaults, so
 * it holds nothing.
 */
public class V2TIMSDKConfig {
}
