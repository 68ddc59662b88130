/*
 * Receives the picture-picker result for one image slot on the publish page, shows the picked file
 * in that slot and reveals the next slot, so images are added one after another.
 */
package app.dynamic;

import android.util.Log;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velmerio.base.view.PicSelectView;
import com.velmerio.ui.main.publish.DynamicPublishPage;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// 选择图片的回调
public final class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final PicSelectView picSelectView;
    public final int index;
    public final DynamicPublishPage page;

    @Override
    public void onCancel() {
        // Cancelling leaves the slots unchanged and only logs.
        Objects.requireNonNull(this.page);
        Log.i("DynamicPublishPage", "onCancel: select image");
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the first picked item is used; an empty list throws IndexOutOfBoundsException.
        LocalMedia media = result.get(0);
        PicSelectView view = this.picSelectView;
        String realPath = media.getRealPath();
        Intrinsics.checkNotNullExpressionValue(realPath, "localMedia.realPath");
        view.setImagePath(realPath);
        // Slot 1 reveals slot two and slot 2 reveals slot three; any other index reveals nothing.
        int i = this.index;
        if (i == 1) {
            this.page.mBinding.picSelectTwo.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            this.page.mBinding.picSelectThree.setVisibility(View.VISIBLE);
        }
    }

    public ImageSelectCallback(PicSelectView view, int i, DynamicPublishPage dynamicPublishPage) {
        this.picSelectView = view;
        this.index = i;
        this.page = dynamicPublishPage;
    }
}
