/*
 * Receives the outcome of the avatar gallery opened by PersonalPageAvatarClickListener. A cancel
 * only logs. A result takes the first picked media, loads its real path with Glide into the page's
 * avatar view with a CornerTransform, and stores that path in page.imagePath. The page's mBinding
 * must be set before a result arrives, or the callback throws.
 */
package app.friend.setting.coroutine;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.databinding.ProfileBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velmerio.ui.main.setting.PersonalPage;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import com.luck.picture.lib.entity.LocalMedia;

public final class PictureResultCallback implements OnResultCallbackListener {
    public final PersonalPage page;

    public PictureResultCallback(PersonalPage personalPage) {
        this.page = personalPage;
    }

    @Override // com.luck.picture.lib.listener.OnResultCallbackListener
    public void onCancel() {
        // Throws NullPointerException if the page reference is null; otherwise cancelling changes
        // nothing.
        Objects.requireNonNull(this.page);
        Log.i("PersonalPage", "onCancel: select image");
    }

    @Override // com.luck.picture.lib.listener.OnResultCallbackListener
    public void onResult(List list) {
        Intrinsics.checkNotNullParameter(list, "result");
        // Only element 0 is read; an empty list would throw IndexOutOfBoundsException.
        LocalMedia media = (LocalMedia) list.get(0);
        Log.i("PersonalPage", Intrinsics.stringPlus("onResult ", media.getRealPath()));
        ProfileBaseBinding binding = this.page.mBinding;
        // An unset binding throws here, before any image work starts.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Glide.with on the avatar view ties the request to the lifecycle of the screen holding
        // that view.
        RequestBuilder<Drawable> apply = Glide.with(binding.avatar).load(media.getRealPath()).transform(new CornerTransform(this.page.getContext(), 5.0f));
        // The binding is read and checked a second time for the target view.
        ProfileBaseBinding binding2 = this.page.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        apply.into(binding2.avatar);
        // Glide loads asynchronously, so imagePath holds the new path even while the image is
        // still loading.
        this.page.imagePath = media.getRealPath();
    }
}
