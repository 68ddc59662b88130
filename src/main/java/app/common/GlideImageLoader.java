/*
 * Implements the picture selector's ImageEngine with Glide, so the selector's folder, grid, GIF
 * and preview screens all load through one shared instance. Each method starts a Glide request
 * bound to the given context. Folder thumbnails get rounded corners and grid cells a fixed centre
 * crop. The preview variant shows tall images in a SubsamplingScaleImageView and others in a plain
 * ImageView. It also opens and closes the preview activity's loading dialog from the request's
 * start, failure and result callbacks.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.cyvaza.friend.R;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    /**
     * Creates the shared loader on first use. The second null check inside the lock stops two
     * threads that both passed the first check from each building one.
     */
    static public GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The 180 by 180 override is scaled by the 0.5 multiplier, so folder covers load at about
        // 90 by 90 pixels. They are centre-cropped and show the placeholder while loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {

                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels and is applied to whatever size the decoded
                        // bitmap has.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are decoded at 200 by 200 and centre-cropped, so every cell has the same size
        // whatever the source shape.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);

    }

    /**
     * Preview loader. When the load starts, the loading dialog appears only for the visible page,
     * and both a result and a failure dismiss it. The bitmap decides which of the two views is
     * shown.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                  SubsamplingScaleImageView longImageView, OnImageCompleteCallback listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // A non-null listener must be a PreviewImageCallback, or this cast throws.
                        // A null listener casts to null, and the dialog step is skipped.
                        PictureExternalPreviewActivity.PreviewImageCallback self = (PictureExternalPreviewActivity.PreviewImageCallback) listener;
                        if (listener != null) {
                            self.activity.dismissDialog();
                        }
                        if (resource != null) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            // An image counts as long when its height is more than three times its
                            // width. For example, 400 by 1300 is long because 1300 is more than
                            // 1200, while 400 by 1200 is not.
                            boolean isLongImg = w > 0 && h > 0 && h > w * 3;
                            // Exactly one of the two views is visible, so a page reused for a
                            // different image does not keep the other view showing.
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                            if (isLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(new ImageSource(resource, false),
                                        null, new ImageViewState(
                                                0,
                                                new PointF(0, 0),
                                                0
                                        ));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Dismissing here keeps the dialog from staying up when no bitmap will
                        // ever arrive.
                        super.onLoadFailed(errorDrawable);
                        PictureExternalPreviewActivity.PreviewImageCallback self = (PictureExternalPreviewActivity.PreviewImageCallback) listener;
                        if (listener != null) {
                            self.activity.dismissDialog();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        PictureExternalPreviewActivity.PreviewImageCallback self = (PictureExternalPreviewActivity.PreviewImageCallback) listener;
                        if (listener != null) {
                            // Only the visible page may show the dialog. Pages the pager loads for
                            // neighbouring positions start requests too, and their url will not
                            // match the current entry.
                            PictureExternalPreviewActivity pa = self.activity;
                            int pos = pa.viewPager.getCurrentItem();
                            LocalMedia media = pa.images.get(pos);
                            // The call below runs only when url equals the path of the entry at viewPager's
                            // current item.
                            if (TextUtils.equals(self.url, media.getPath())) {
                                self.activity.showPleaseDialog();
                            }
                        }
                    }
                });
    }


}
