// Stand-in for PictureSelector's long-image ImageViewState: the starting scale, centre and
// orientation for SubsamplingScaleImageView.setImage (kept, not applied by this stand-in).
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public final class ImageViewState {
    final float scale;
    final PointF center;
    final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
