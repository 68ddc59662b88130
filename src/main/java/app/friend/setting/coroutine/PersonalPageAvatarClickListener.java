package app.friend.setting.coroutine;

import android.view.View;

import app.common.GlideImageLoader;

import com.velmerio.ui.main.setting.PersonalPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

// 打开图片选择器
public final class PersonalPageAvatarClickListener implements View.OnClickListener {
    public final PersonalPage page;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PersonalPage personalPage = this.page;
        Intrinsics.checkNotNullParameter(personalPage, "this$0");
        b.m.a.a.n0 selector = new b.m.a.a.n0(personalPage);
        b.m.a.a.m0 selectionModel = new b.m.a.a.m0(selector, 1);
        // The selector loads its thumbnails through the shared GlideImageLoader.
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
        // The result arrives in PictureResultCallback, which updates the avatar view and the
        // page's imagePath.
        selectionModel.a(new PictureResultCallback(personalPage));
    }

    public PersonalPageAvatarClickListener(PersonalPage page) {
        this.page = page;
    }
}
