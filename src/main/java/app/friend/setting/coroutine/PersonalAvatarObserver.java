/*
 * LiveData observer that loads each new avatar URL into the personal page's avatar view with
 * Glide. It rounds the image with a CornerTransform of 5 and shows the default head drawable while
 * the image loads.
 */
package app.friend.setting.coroutine;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.velmerio.ui.main.setting.PersonalPage;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;

public final class PersonalAvatarObserver implements Observer {
    public final PersonalPage page;

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed value is a String, and any other type throws
        // ClassCastException here.
        String url = (String) obj;
        // Empty values leave the current avatar untouched
        if (url != null && url.length() != 0) {
            Glide.with(page.mBinding.avatar).load(url)
                    .transform(new CornerTransform(page.getContext(), 5.0F))
                    .placeholder(R.drawable.default_head)
                    .into(page.mBinding.avatar);
        }
    }

    public PersonalAvatarObserver(PersonalPage page) {
        this.page = page;
    }
}
