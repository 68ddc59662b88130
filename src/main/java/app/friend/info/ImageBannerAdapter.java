/*
 * Binds a list of UserPhoto items to a banner, loading each item's photo URL into the holder's
 * image view with Glide.
 */
package app.friend.info;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velmerio.data.UserPhoto;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageBannerAdapter extends BannerImageAdapter<UserPhoto> {
    public ImageBannerAdapter(List photos) {
        super(photos);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindView(BannerImageHolder holder, UserPhoto data, int position, int size) {
        Intrinsics.checkNotNull(holder);
        ImageView imageView = holder.imageView;
        // Glide.with takes the image view, so the request follows that view's lifecycle.
        // checkNotNull throws if the holder or the item is null.
        RequestManager manager = Glide.with(imageView);
        Intrinsics.checkNotNull(data);
        manager.load(data.getPhotoUrl()).into(imageView);
    }
}
