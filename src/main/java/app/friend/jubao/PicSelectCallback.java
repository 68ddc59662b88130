/*
 * Receives the result of picture selection for one image slot on JuBaoPage. The chosen file's real
 * path goes into the slot's PicSelectView, and the slot's type decides whether the next slot
 * becomes visible, so slots open one after another. Cancelling only logs.
 */
package app.friend.jubao;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.velmerio.base.view.PicSelectView;
import com.velmerio.ui.main.jubao.JuBaoPage;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PicSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final PicSelectView view;
    public final int type;
    public final JuBaoPage page;


    public PicSelectCallback(@NotNull PicSelectView v, int type, @NotNull JuBaoPage page) {
        this.view = v;
        this.type = type;
        this.page = page;
    }

    @Override
    public void onCancel() {
        Log.i("JuBaoPage", "onCancel: select image");
    }

    @Override
    public void onResult(@NonNull List<LocalMedia> result) {
        // Only the first selected item is used. The list must hold at least one item, or get(0)
        // throws.
        LocalMedia localMedia = result.get(0);
        PicSelectView picSelectView = view;
        String path = localMedia.getRealPath();
        picSelectView.setImagePath(path);
        // Type 1 reveals image2 and type 2 reveals image3. Any other type reveals nothing.
        switch (type) {
            case 1:
                page.mBinding.image2.setVisibility(View.VISIBLE);
                break;
            case 2:
                page.mBinding.image3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
