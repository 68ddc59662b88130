package com.tencent.qcloud.tim.uikit.base;

/**
 * Stand-in for TUIKit's IUIKitCallBack (TUIKit is a customised copy that was never published and
 * needs the IM service): the result of TUIKit.login / logout, answered on the main thread.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
