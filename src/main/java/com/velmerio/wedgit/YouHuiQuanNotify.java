/*
 * A RelativeLayout that inflates the view_youhuiquan_notify layout into itself and exposes its
 * call and msg text views through getters, so callers set their contents directly.
 */
package com.velmerio.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class YouHuiQuanNotify extends RelativeLayout {

    public final TextView callNotify;
    public final TextView msgNotify;

    public YouHuiQuanNotify(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // The layout is attached to this view first so the call and msg lookups find its children.
        inflate(context, R.layout.view_youhuiquan_notify, this);
        View callView = findViewById(R.id.call);
        Intrinsics.checkNotNullExpressionValue(callView, "findViewById(R.id.call)");
        callNotify = (TextView) callView;
        View msgView = findViewById(R.id.msg);
        Intrinsics.checkNotNullExpressionValue(msgView, "findViewById(R.id.msg)");
        msgNotify = (TextView) msgView;
    }

    public final TextView getCallNotify() {
        return callNotify;
    }

    public final TextView getMsgNotify() {
        return msgNotify;
    }
}
