/*
 * Click handler that calls page.navigateToVoiceSign, so its result is the same as
 * PersonalPageActionClick's.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *   desc   : 点击跳转记录语音签名
 * </pre>
 */
public final class PersonalPageRefreshClick implements View.OnClickListener {
    public final PersonalPage page;

    public PersonalPageRefreshClick(PersonalPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        PersonalPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // Delegates to the page, which owns the navigation.
        page.navigateToVoiceSign();
    }
}
