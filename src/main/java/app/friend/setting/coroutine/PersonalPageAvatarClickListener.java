/*
 * On click, opens a gallery picker for the profile avatar that allows one still image, with no
 * GIFs and no camera entry, and shows a preview. The picked result goes to a PictureResultCallback
 * built for the same page, which displays the image in the avatar view and records its path on the
 * page.
 */
package app.friend.setting.coroutine;

import android.view.View;

import app.common.GlideImageLoader;

import com.velmerio.ui.main.setting.PersonalPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

// 打开图片选择器
public final class PersonalPageAvatarClickListener implements View.OnClickListener {
    public final PersonalPage page;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PersonalPage personalPage = this.page;
        Intrinsics.checkNotNullParameter(personalPage, "this$0");
        // The selector is created from the page, so the result comes back to that page's callback.
        PictureSelector selector = PictureSelector.create(personalPage);
        PictureSelectionModel selectionModel = selector.openGallery(PictureMimeType.ofImage());
        selectionModel.imageEngine(GlideImageLoader.getInstance());
        selectionModel.theme(R.style.picture_WeChat_style);
        selectionModel.isWeChatStyle(true);
        selectionModel.isUseCustomCamera(false);
        // One image in single mode; PictureResultCallback reads only the first item of the result
        // list.
        selectionModel.maxSelectNum(1);
        selectionModel.isGif(false);
        selectionModel.selectionMode(PictureConfig.SINGLE);
        selectionModel.isPreviewImage(true);
        selectionModel.isCamera(false);
        selectionModel.forResult(new PictureResultCallback(personalPage));
    }

    public PersonalPageAvatarClickListener(PersonalPage page) {
        this.page = page;
    }
}
