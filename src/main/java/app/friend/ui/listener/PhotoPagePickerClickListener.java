package app.friend.ui.listener;

import android.view.View;
import android.widget.ImageView;

import app.common.GlideImageLoader;
import b.m.a.a.m0;
import b.m.a.a.n0;

import com.velmerio.ui.main.my.PhotoPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the photo picker for one slot of a PhotoPage. Each instance is bound to one page, one
 * image view and one slot position.
 */
public final class PhotoPagePickerClickListener implements View.OnClickListener {

    public final PhotoPage photoPage;

    public final ImageView imageView;

    public final int position;

    public PhotoPagePickerClickListener(PhotoPage photoPage, ImageView imageView, int position) {
        this.photoPage = photoPage;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PhotoPage photoPage = this.photoPage;
        ImageView imageView = this.imageView;
        int i = this.position;

        int position2 = PhotoPage.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(photoPage, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$imgView");

        // All picker options are set on the same selection model before the result callback is
        // attached in the last step.
        n0 selector = new n0(photoPage);
        m0 selectionModel = new m0(selector, 1);
        selectionModel.b(GlideImageLoader.getInstance());
        b.m.a.a.a1.a config = selectionModel.a_4;
        config.u = R.style.picture_WeChat_style;
        config.T = true;
        selectionModel.e(false);
        selectionModel.a_4.w = 1;
        selectionModel.c(false);
        selectionModel.a_4.v = 1;
        selectionModel.d(true);
        selectionModel.a_4.e0 = false;
        // The page, the slot position and the tapped view are passed on, so the selection result
        // can be tied to this slot.
        selectionModel.a(new PhotoSelectCallback(photoPage, i, imageView));
    }

}
