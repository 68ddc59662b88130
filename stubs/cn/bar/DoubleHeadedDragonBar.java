// Stand-in for DoubleHeadedDragonBar (cn.bar), a range slider with two thumbs: a plain view drawn
// in code (no resources). Both values are percentages 0..100 (min <= max); dragging a thumb moves
// it, and lifting the finger reports both values through DhdBarCallBack.onEndTouch. The track runs
// from paddingLeft + thumb radius to width - paddingRight - thumb radius (radius 12dp).
package cn.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A two-thumb range slider drawn entirely in code, whose values are percentages clamped to 0..100.
 * A touch picks the nearer thumb, or the left one on a tie left of it. Dragging moves that thumb
 * without letting it cross the other, and on lift or cancel both values go to the callback.
 */
public class DoubleHeadedDragonBar extends View {

    /** Told the range when the user lets go of a thumb. */
    public abstract static class DhdBarCallBack {
        public void onEndTouch(float minPercentage, float maxPercentage) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float minValue = 0f;
    private float maxValue = 100f;
    private int dragging; // 0 none, 1 min thumb, 2 max thumb
    private DhdBarCallBack callBack;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    /** Position of the left thumb, 0..100. */
    public void setMinValue(float value) {
        minValue = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    /** Position of the right thumb, 0..100. */
    public void setMaxValue(float value) {
        maxValue = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    private float trackLeft() {
        return getPaddingLeft() + radius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - radius - trackLeft());
    }

    private float xOf(float value) {
        return trackLeft() + trackWidth() * value / 100f;
    }

    private float valueAt(float x) {
        return Math.max(0f, Math.min(100f, (x - trackLeft()) * 100f / trackWidth()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = (int) (radius * 12) + getPaddingLeft() + getPaddingRight();
        int minHeight = (int) (radius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float right = left + trackWidth();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(radius / 3);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(0xFFBC51F7);
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, paint);
        for (float value : new float[]{minValue, maxValue}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(xOf(value), cy, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 6);
            paint.setColor(0xFFBC51F7);
            canvas.drawCircle(xOf(value), cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(value - minValue);
                float toMax = Math.abs(value - maxValue);
                dragging = toMin < toMax || (toMin == toMax && value < minValue) ? 1 : 2;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    moveThumb(value);
                    dragging = 0;
                    if (callBack != null) {
                        callBack.onEndTouch(minValue, maxValue);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float value) {
        if (dragging == 1) {
            minValue = Math.min(value, maxValue);
        } else if (dragging == 2) {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
    }
}
