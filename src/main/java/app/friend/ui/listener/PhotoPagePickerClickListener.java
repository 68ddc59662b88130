/*
 * Opens a single-image gallery picker for one photo slot of PhotoPage and hands the result to a
 * PhotoSelectCallback. The page, the ImageView to fill and the slot position are fixed at
 * construction and passed unchanged to that callback, which receives the selection. Nothing here
 * reads or writes page state.
 */
package app.friend.ui.listener;

import android.view.View;
import android.widget.ImageView;

import app.common.GlideImageLoader;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import com.velmerio.ui.main.my.PhotoPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureConfig;

public final class PhotoPagePickerClickListener implements View.OnClickListener {

    public final PhotoPage photoPage;

    public final ImageView imageView;

    /**
     * Slot index passed through to PhotoSelectCallback; it is not range-checked here.
     */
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

        PictureSelector selector = PictureSelector.create(photoPage);
        // Images only. With maxSelectNum(1) and SINGLE selection mode at most one item comes back,
        // and the in-picker camera entry, GIFs and the custom camera are all turned off.
        PictureSelectionModel selectionModel = selector.openGallery(PictureMimeType.ofImage());
        selectionModel.imageEngine(GlideImageLoader.getInstance());
        selectionModel.theme(R.style.picture_WeChat_style);
        selectionModel.isWeChatStyle(true);
        selectionModel.isUseCustomCamera(false);
        selectionModel.maxSelectNum(1);
        selectionModel.isGif(false);
        selectionModel.selectionMode(PictureConfig.SINGLE);
        selectionModel.isPreviewImage(true);
        selectionModel.isCamera(false);
        selectionModel.forResult(new PhotoSelectCallback(photoPage, i, imageView));
    }

}
