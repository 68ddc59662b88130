// Stand-in for PictureSelector's SubsamplingScaleImageView (long-image viewer): a plain ImageView
// that shows the ImageSource's bitmap fitted to its width; the zoom settings are kept, not used.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    private boolean quickScaleEnabled;
    private boolean zoomEnabled;
    private int doubleTapZoomDuration;
    private int minimumScaleType;
    private int doubleTapZoomDpi;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_START);
        setAdjustViewBounds(true);
    }

    public void setQuickScaleEnabled(boolean enabled) {
        quickScaleEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        doubleTapZoomDuration = durationMs;
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        doubleTapZoomDpi = dpi;
    }

    /** Shows imageSource's bitmap; previewSource and state are accepted and not used. */
    public void setImage(ImageSource imageSource, ImageSource previewSource, ImageViewState state) {
        setImageBitmap(imageSource == null ? null : imageSource.bitmap);
    }
}
