/*
 * Validates the change-password form and, if it passes, starts a coroutine that submits the new
 * password. The password and code are trimmed first. They are checked in a fixed order: password
 * length, then whether a code has been requested, then the code length. The first failure is shown
 * in a centered toast. The submit runs on the IO dispatcher in the page's lifecycle scope, with
 * the session user's mobile number as the account.
 */
package app.friend.setting.coroutine;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.UserDetail;
import com.velmerio.ui.main.setting.ChangePasswordPage;
import com.cyvaza.friend.R;

import app.util.ResourceUtils;
import app.session.UserSession;
import app.util.ToastFactory;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * <pre>
 *   desc   : 密码修改点击提交事件
 * </pre>
 */
public final class ChangePasswordSubmitClick implements View.OnClickListener {
    public final ChangePasswordPage page;

    public ChangePasswordSubmitClick(ChangePasswordPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View it) {
        ChangePasswordPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");

        // The password is read from the field whose binding is named nameInput.
        Editable pwdText = page.getBinding().nameInput.getText();
        // A null Editable is treated as empty, so it fails the length check below instead of
        // throwing.
        CharSequence passwordStr = pwdText == null ? "" : StringsKt.trim(pwdText);
        Editable codeText = page.getBinding().identityCodeInput.getText();
        CharSequence codeStr = codeText == null ? "" : StringsKt.trim(codeText);

        String msgStr;
        // Bounds are inclusive on the trimmed text. For example, "abc12" (5 chars) is rejected and
        // an 18-char password passes.
        boolean valid = passwordStr.length() >= 6 && passwordStr.length() <= 18;
        if (!valid) {
            msgStr = "密码长度不正确， 请输入6 - 18位密码";
        } else if (page.authMsg == null) {
            msgStr = "请先获取验证码";
        } else if (codeStr.length() != 4) {
            msgStr = "请输入正确的验证码";
        } else {
            // 获取当前用户手机号
            UserSession session = UserSession.INSTANCE;
            UserDetail user = UserSession.userDetail;
            // Throws if no user detail is cached in the session.
            Intrinsics.checkNotNull(user);
            String userName = user.getMobileNo();
            // 协程 - 提交修改密码请求
            CoroutineUtils.launch(
                    LifecycleOwnerKt.getLifecycleScope(page),
                    Dispatchers.getIO(), 0,
                    (scope, continuation) -> SubmitPasswordChangeKt.submitPasswordChange(
                            codeStr,
                            userName,
                            page,
                            passwordStr,
                            continuation
                    ),
                    2, null
            );
            // Returns early so the error toast below is skipped when the request is launched.
            return;
        }
        // Reached only for a validation failure. msgStr holds the first rule that failed.
        ToastUtils toast = ToastFactory.makeToast(msgStr, "msg");
        toast.setDurationIsLong(false);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        toast.setTextColor(ResourceUtils.getColor(R.color.white));
        toast.setTextSize(16);
        toast.show(msgStr);
    }
}
