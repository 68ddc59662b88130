/*
 * Draws a circular progress ring: a full background circle in bgColor, then an arc from 12 o'clock
 * clockwise whose sweep follows progressPercent, painted either in progressColor or with a
 * top-to-bottom gradient. onMeasure forces a square, onSizeChanged builds the gradient for the new
 * size, and onDraw recomputes stroke and bounds from the width on every frame. One Paint created
 * in the constructor is reused for both strokes, so onDraw resets its shader and colour before
 * each. Only setPercentage triggers a redraw; the colour, radius and gradient setters take effect
 * on the next draw.
 */
package com.velmerio.wedgit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class CirclePercentView extends View {

    public CirclePercentView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        setMPaint(paint);
    }

    public Float progressPercent = 0f;// 进度百分比
    public int bgColor = getResources().getColor(R.color.circle_dialog_default);// 弧形背景
    public int progressColor = getResources().getColor(R.color.circle_dialog_running);// 弧形颜色

    /**
     * Divisor of the half-width that gives the stroke width, so it must not be 0; larger values
     * give a thinner ring.
     */
    public int radius = 10;// 半径与弧宽的比例
    public Paint mPaint;// 画笔
    public RectF rectF;// 矩形
    public boolean useGradient = false;// 是否使用渐变色
    public LinearGradient gradient;// 线性渐变器
    public int startColor = getResources().getColor(R.color.black_3A3D4E);// 渐变起始颜色
    public int endColor= getResources().getColor(R.color.black_475B80);// 渐变结束颜色

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Works from half the width because the view is square; e.g. width 200 gives 100, and
        // radius 10 gives a stroke of 10.
        int width = getWidth() / 2;
        int radiusWidth = width / radius;// 弧形高度

        // 绘制背景弧
        getMPaint().setShader(null);
        // The shader was cleared just above because the shared Paint may still hold the gradient
        // from the previous frame's arc, which would override bgColor.
        getMPaint().setStrokeWidth(radiusWidth);
        getMPaint().setColor(bgColor);
        // Centre (100,100) and radius 100 - 5 = 95 in the example keep the stroke's outer edge on
        // the view's border.
        canvas.drawCircle(width, width, width - radiusWidth / 2, getMPaint());

        // Inset by half the stroke (integer division), e.g. (5,5,195,195) for width 200, so the
        // arc lines up with the background circle.
        setRectF(new RectF(radiusWidth / 2, radiusWidth / 2, width * 2 - radiusWidth / 2, width * 2 - radiusWidth / 2));

        // 是否使用渐变色
        if (useGradient) {
            // The shader overrides the paint colour, which still holds bgColor from the background
            // step.
            getMPaint().setShader(getGradient());
        } else {
            getMPaint().setColor(progressColor);
        }
        // 画出圆弧
        canvas.drawArc(getRectF(), -90f, progressPercent * 3.6f, false, getMPaint());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is replaced by the measured width, so the view is always square and onDraw can
        // treat width as diameter.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs vertically along x = width from startColor at the top to endColor at
        // the bottom, and is built from the colours current at this moment; later colour changes
        // show only after the next size change.
        setGradient(new LinearGradient(getWidth(), 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.MIRROR));
    }

    /**
     * Stores the value and invalidates so onDraw sweeps percentage × 3.6 degrees; e.g. 25 gives
     * 90°, ending at 3 o'clock, and 100 gives a full ring.
     */
    @Keep
    public final void setPercentage(float percentage) {
        progressPercent  = percentage;
        invalidate();
    }

    public final int getBgColor() {
        return bgColor;
    }

    public final int getEndColor() {
        return endColor;
    }

    /**
     * Throws if read before onSizeChanged has assigned a gradient; onDraw reads it only when
     * useGradient is true.
     */
    public final LinearGradient getGradient() {
        LinearGradient linearGradient = gradient;
        if (linearGradient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gradient");
            throw null;
        }
        return linearGradient;
    }

    /**
     * Assigned in the constructor, so it is available on every later call.
     */
    public final Paint getMPaint() {
        Paint paint = mPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaint");
            throw null;
        }
        return paint;
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final Float getProgressPercent() {
        return progressPercent;
    }

    public final int getRadius() {
        return radius;
    }

    /**
     * onDraw assigns a fresh rectangle before reading it, so it throws only if read before the
     * first draw.
     */
    public final RectF getRectF() {
        RectF rectF1 = rectF;
        if (rectF1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rectF");
            throw null;
        }
        return rectF1;
    }

    public final int getStartColor() {
        return startColor;
    }

    /**
     * Same effect as updateBgColor; neither redraws, so the colour shows on the next onDraw.
     */
    public final void setBgColor(int value) {
        bgColor = value;
    }

    public final void updateBgColor(int value) {
        bgColor = value;
    }

    public final void setEndColor(int value) {
        endColor = value;
    }

    public final void updateEndColor(int value) {
        endColor = value;
    }

    public final void setGradient(LinearGradient linearGradient) {
        Intrinsics.checkNotNullParameter(linearGradient, "<set-?>");
        gradient = linearGradient;
    }

    /**
     * Overload that toggles useGradient, not the gradient object itself.
     */
    public final void setGradient(boolean value) {
        useGradient = value;
    }

    public final void updateUseGradient(boolean value) {
        useGradient = value;
    }

    public final void setMPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        mPaint = paint;
    }

    public final void setProgressColor(int value) {
        progressColor = value;
    }

    public final void updateProgressColor(int value) {
        progressColor = value;
    }

    public final void setProgressPercent(Float value) {
        progressPercent = value;
    }

    /**
     * Must stay nonzero because onDraw divides the half-width by it.
     */
    public final void setRadius(int value) {
        radius = value;
    }

    public final void updateRadius(int value) {
        radius = value;
    }

    public final void setRectF(RectF rectF1) {
        Intrinsics.checkNotNullParameter(rectF1, "<set-?>");
        rectF = rectF1;
    }

    public final void setStartColor(int value) {
        startColor = value;
    }

    public final void updateStartColor(int value) {
        startColor = value;
    }
}
