package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Stand-in for TUIKit's GlideEngine (TUIKit is a customised copy that was never published): loads
 * a picture URL into an ImageView with Glide, plain or with rounded corners.
 */
public class GlideEngine {
    private GlideEngine() {
    }

    public static void loadCornerImage(ImageView imageView, String url, RequestListener<Drawable> listener, float radius) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .transform(new CornerTransform(imageView.getContext(), radius))
                .listener(listener)
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
