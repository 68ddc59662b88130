package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the chat's title bar in TUIKit (a customised copy that was never published): a back
 * button on the left, the chat name, an intimacy level badge (the customisation;
 * showIntimacyLevel) and a right-hand menu group. Built in code.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView intimacyView;
    private final LinearLayout rightGroup;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        leftView = new TextView(context);
        leftView.setText("\u2039");
        leftView.setTextSize(22);
        leftView.setPadding(pad, 0, pad, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        intimacyView = new TextView(context);
        intimacyView.setTextSize(12);
        intimacyView.setTextColor(Color.parseColor("#BC51F7"));
        intimacyView.setPadding(pad, 0, pad, 0);
        intimacyView.setVisibility(GONE);
        addView(intimacyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER);
        TextView more = new TextView(context);
        more.setText("\u22ef");
        more.setTextSize(20);
        more.setPadding(pad, 0, pad, 0);
        rightGroup.addView(more);
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    /** Shows the intimacy level badge ("Lv.3") beside the title. */
    public void showIntimacyLevel(int level) {
        intimacyView.setText("Lv." + level);
        intimacyView.setVisibility(VISIBLE);
    }

    void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
