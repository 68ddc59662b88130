// Stand-in for PictureSelector's long-image ImageSource: a bitmap to show in
// SubsamplingScaleImageView.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public final class ImageSource {
    final Bitmap bitmap;

    /** cached: whether the bitmap is owned by a cache (kept for the caller; not used here). */
    public ImageSource(Bitmap bitmap, boolean cached) {
        this.bitmap = bitmap;
    }
}
