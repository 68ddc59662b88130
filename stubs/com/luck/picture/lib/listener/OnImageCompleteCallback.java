// Stand-in for PictureSelector's OnImageCompleteCallback: the preview's handle passed to
// ImageEngine.loadImage(..., longImageView, callback). The app's engine casts it to
// PictureExternalPreviewActivity.PreviewImageCallback to reach the preview screen.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
