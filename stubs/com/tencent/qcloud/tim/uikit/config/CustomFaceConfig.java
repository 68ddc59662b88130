package com.tencent.qcloud.tim.uikit.config;

/**
 * Stand-in for TUIKit's CustomFaceConfig (TUIKit is a customised copy that was never published and
 * needs the IM service). The app only passes the defaults (no custom emoji), so it holds nothing.
 */
public class CustomFaceConfig {
}
