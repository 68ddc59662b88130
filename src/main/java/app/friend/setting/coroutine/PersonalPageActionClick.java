/*
 * Click handler that sends the PersonalPage to its voice-signature screen through
 * page.navigateToVoiceSign.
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
public final class PersonalPageActionClick implements View.OnClickListener {
    public final PersonalPage page;

    public PersonalPageActionClick(PersonalPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        PersonalPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // All navigation logic stays in the page. This handler only delegates to it.
        page.navigateToVoiceSign();
    }
}
