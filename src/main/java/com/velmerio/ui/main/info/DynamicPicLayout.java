/*
 * Shows up to eight pictures in a fixed grid of image views. The constructor inflates the dynamic
 * pictures layout into this view and collects its eight image views into picViews in a fixed
 * order. setPicUrls then loads each url into the view at the same position, with rounded corners.
 */
package com.velmerio.ui.main.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ResourceUtils;

import com.bumptech.glide.Glide;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicPicLayout extends ConstraintLayout {
    /**
     * Holds the eight grid views in order img_1_1 to img_1_4, then img_2_1 to img_2_4. Index 0 is
     * the first view of the first row and index 4 the first view of the second row.
     */
    public final ImageView[] picViews;

    public DynamicPicLayout(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        ViewGroup.inflate(this.getContext(), R.layout.view_friend_dynamic_pics, (ViewGroup) this);

        // Each findViewById result is checked against null, so the constructor throws if the
        // inflated layout lacks any of the eight ids.
        View findViewById = this.findViewById(R.id.img_1_1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.img_1_1)");
        final ImageView img11 = (ImageView) findViewById;

        final View findViewById2 = this.findViewById(R.id.img_1_2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.img_1_2)");
        final ImageView img12 = (ImageView) findViewById2;

        final View findViewById3 = this.findViewById(R.id.img_1_3);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.img_1_3)");
        final ImageView img13 = (ImageView) findViewById3;

        final View findViewById4 = this.findViewById(R.id.img_1_4);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.img_1_4)");
        final ImageView img14 = (ImageView) findViewById4;

        final View findViewById5 = this.findViewById(R.id.img_2_1);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.img_2_1)");
        final ImageView img21 = (ImageView) findViewById5;

        final View findViewById6 = this.findViewById(R.id.img_2_2);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.img_2_2)");
        final ImageView img22 = (ImageView) findViewById6;

        final View findViewById7 = this.findViewById(R.id.img_2_3);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.img_2_3)");
        final ImageView img23 = (ImageView) findViewById7;

        final View findViewById8 = this.findViewById(R.id.img_2_4);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.img_2_4)");

        this.picViews = new ImageView[] { img11, img12, img13, img14, img21, img22, img23, (ImageView) findViewById8 };
    }

    /**
     * Only views that receive a url are made visible, and views past the number of urls keep
     * whatever visibility they had. For example, three urls show indexes 0 to 2 and leave views 3
     * to 7 untouched.
     */
    public final void setPicUrls(final String[] urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");

        int i = 0;
        for (final String item : urls) {
            final int index = i++;
            // Only the first eight urls have a view to show them
            if (index < 8) {
                final ImageView targetView = this.picViews[index];
                targetView.setVisibility(View.VISIBLE);

                // Glide ties the request to targetView and rounds the corners with a 10 dp radius,
                // converted to pixels for the current screen.
                Glide.with(targetView)
                        .load(item)
                        .transform(new CornerTransform(this.getContext(), ResourceUtils.dpToPx((float) 10)))
                        .into(targetView);
            }
        }
    }
}
