/*
 * A link span for policy text that draws in the link color without an underline and sends taps to
 * an optional click listener instead of opening its URL.
 */
package com.velmerio.ui.login.view.policy;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyLinkSpan extends URLSpan {

    @NonNull
    public final Context context;

    public PolicyLinkSpan(@NonNull Context context, @NonNull String url) {
        super(url);
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(url, "url");
        this.context = context;
    }

    /**
     * Optional. When null, a tap only clears the highlight.
     */
    public View.OnClickListener clickListener;

    @Override
    public void onClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the span sits in a TextView; any other view throws ClassCastException.
        TextView tv = (TextView) view;
        // Clears the tap highlight that a TextView would otherwise paint behind the clicked link.
        tv.setHighlightColor(Color.TRANSPARENT);
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super runs first because it sets the link color and underline, and the two lines after
        // it then override both.
        super.updateDrawState(ds);
        ds.setColor(this.context.getResources().getColor(R.color.text_link));
        ds.setUnderlineText(false);
    }

}
