/*
 * Click handler for the change-password page's send-code button. When the page's enabled flag is
 * set, it clears the flag and starts two coroutines in the page's lifecycle scope on the IO
 * dispatcher: a ChangePasswordCodeTimer countdown from 60 and a GetVerCodeCoroutine request for
 * the logged-in user's mobile number.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velmerio.data.UserDetail;
import com.velmerio.ui.main.setting.ChangePasswordPage;

import app.session.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import app.base.core.support.util.coroutine.CoroutineUtils;

// 点击发送验证码
public final class ChangePasswordSendCodeClick implements View.OnClickListener {
    public final ChangePasswordPage page;

    public ChangePasswordSendCodeClick(ChangePasswordPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View it2) {
        ChangePasswordPage it = this.page;
        int i = ChangePasswordPage.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(it, "this$0");
        if (it.enabled) {
            // The flag is cleared before anything is launched, so further taps are ignored until
            // other code sets enabled back to true. This class never resets it.
            it.enabled = false;
            // 倒计时秒数
            Ref.IntRef v = new Ref.IntRef();
            v.element = 60;
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(it), Dispatchers.getIO(), 0, (scope, continuation) -> new ChangePasswordCodeTimer(it, v.element).countdown(continuation), 2, null);
            UserSession userSession = UserSession.INSTANCE;
            UserDetail userDetail = UserSession.userDetail;
            // Throws if UserSession holds no user detail, and by then the countdown is already
            // running.
            Intrinsics.checkNotNull(userDetail);
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(it), Dispatchers.getIO(), 0, new GetVerCodeCoroutine(userDetail.getMobileNo(), it, null), 2, null);
        }
    }
}
