/*
 * When the picture selector returns, stores the first chosen file's real path in the page's
 * indexToUrl map under this callback's slot position. It then loads that path into the slot's
 * ImageView through Glide with rounded corners. Cancelling the selector only logs.
 */
package app.friend.ui.listener;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velmerio.ui.main.my.PhotoPage;

import java.util.List;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class PhotoSelectCallback implements OnResultCallbackListener {
    public final ImageView imageView;
    public final int position;
    public final PhotoPage photoPage;

    public PhotoSelectCallback(PhotoPage photoPage2, int position, ImageView imageView2) {
        this.photoPage = photoPage2;
        this.position = position;
        this.imageView = imageView2;
    }

    @Override // com.luck.picture.lib.listener.OnResultCallbackListener
    public void onResult(List list) {
        // Only the first selected item is used; an empty list would throw
        // IndexOutOfBoundsException.
        LocalMedia localMedia = (LocalMedia) list.get(0);
        this.photoPage.indexToUrl.put(Integer.valueOf(this.position), localMedia.getRealPath());
        ImageView imageView = this.imageView;
        String str = localMedia.getRealPath();
        // RoundedCorners takes a radius in pixels, here 10.
        Glide.with(imageView).load(str).transform(new RoundedCorners(10)).into(imageView);
    }

    @Override // com.luck.picture.lib.listener.OnResultCallbackListener
    public void onCancel() {
        Log.i("PhotoPage", "onCancel: select image");
    }
}
