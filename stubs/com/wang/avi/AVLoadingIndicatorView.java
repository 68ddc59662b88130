// Stand-in for AVLoadingIndicatorView (com.wang.avi), a loading spinner: a plain view drawing an
// open ring. show() makes it VISIBLE and hide() GONE (posted to the main thread when called from
// another thread). From a layout it takes the usual android: attributes, and reads an
// "indicatorColor" attribute by name if the app declares one (the stand-in has no resources of
// its own); "indicatorName" and other attributes are ignored.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Without an indicatorColor attribute the ring is grey here, whereas the library's view
        // defaults to white.
        paint.setColor(readColor(context, attrs, 0xFF888888));
    }

    private static int readColor(Context context, AttributeSet attrs, int fallback) {
        if (attrs == null) {
            return fallback;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!"indicatorColor".equals(attrs.getAttributeName(i))) {
                continue;
            }
            try {
                int resId = attrs.getAttributeResourceValue(i, 0);
                if (resId != 0) {
                    return ContextCompat.getColor(context, resId);
                }
                String value = attrs.getAttributeValue(i);
                if (value != null && value.startsWith("#")) {
                    return Color.parseColor(value);
                }
            } catch (RuntimeException ignored) {
            }
        }
        return fallback;
    }

    public void show() {
        setVisibilityOnMainThread(VISIBLE);
    }

    public void hide() {
        setVisibilityOnMainThread(GONE);
    }

    private void setVisibilityOnMainThread(final int visibility) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setVisibility(visibility);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setVisibility(visibility);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float stroke = Math.max(2f, Math.min(w, h) / 10f);
        paint.setStrokeWidth(stroke);
        float d = Math.min(w, h) - stroke;
        float left = getPaddingLeft() + (w - d) / 2f;
        float top = getPaddingTop() + (h - d) / 2f;
        bounds.set(left, top, left + d, top + d);
        // The ring is a fixed three-quarter arc, drawn only when the view redraws, and it never
        // moves; the library's view instead runs the chosen indicator's animation while it is
        // visible.
        canvas.drawArc(bounds, -90f, 270f, false, paint);
    }
}
