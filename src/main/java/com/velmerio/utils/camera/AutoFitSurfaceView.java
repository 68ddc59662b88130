/*
 * A SurfaceView that takes exactly the sizes offered by its parent's measure specs as its measured
 * size.
 */
package com.velmerio.utils.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import kotlin.jvm.internal.Intrinsics;

public final class AutoFitSurfaceView extends SurfaceView {

    public static final String TAG = AutoFitSurfaceView.class.getSimpleName();

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // MeasureSpec.getSize drops the mode, so an AT_MOST bound is used as if it were exact and
        // the view fills it.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width,height);
    }
}
