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
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageLoader implements b.m.a.a.d1.a {

    public static GlideImageLoader instance;

    /**
     * Creates the shared loader lazily on first use.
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
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Loads the url as an animated GIF.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Thumbnail: decoded at 180x180 center-crop, then sizeMultiplier 0.5 halves it to about
        // 90x90. It is drawn with an 8px corner radius and a placeholder while loading.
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
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain load sized to the view, with no placeholder.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void e(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 200x200 center-crop with a placeholder and no rounding.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);

    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                  SubsamplingScaleImageView longImageView, b.m.a.a.h1.b_2 listener) {
        // The preview chooses between the plain ImageView and the subsampling view by aspect
        // ratio.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Casting null succeeds, so only the null check below guards the call.
                        PictureExternalPreviewActivity.a.a self = (PictureExternalPreviewActivity.a.a) listener;
                        if (listener != null) {
                            self.this$1.this$0.d();
                        }
                        if (resource != null) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            // Long means height above three times width: 1000x3001 is long,
                            // 1000x3000 is not. A zero dimension never counts.
                            boolean isLongImg = w > 0 && h > 0 && h > w * 3;
                            // After a successful load exactly one of the two views is visible. A
                            // null bitmap leaves both visibilities unchanged.
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                            if (isLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.C(new b.m.a.a.o1.f.e_2(resource, false),
                                        null, new b.m.a.a.o1.f.f_2(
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
                        super.onLoadFailed(errorDrawable);
                        // Failure notifies the listener just as success does.
                        PictureExternalPreviewActivity.a.a self = (PictureExternalPreviewActivity.a.a) listener;
                        if (listener != null) {
                            self.this$1.this$0.d();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        PictureExternalPreviewActivity.a.a self = (PictureExternalPreviewActivity.a.a) listener;
                        if (listener != null) {
                            PictureExternalPreviewActivity pa = self.this$1.this$0;
                            int pos = pa.r.getCurrentItem();
                            b.m.a.a.e1.a media = pa.s.get(pos);
                            // The call below runs only when val$a equals b_4 of the entry at r's
                            // current item.
                            if (TextUtils.equals(self.val$a, media.b_4)) {
                                self.this$1.this$0.n();
                            }
                        }
                    }
                });
    }


}
