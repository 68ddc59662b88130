/*
 * Suspend lambda that asks the server to send a captcha to a mobile number. On success, it stores
 * the returned AuthGetMsg on the ChangePasswordPage. invoke and create each build a fresh instance
 * with the same captured number and page, and invokeSuspend makes one blocking Retrofit call.
 * ChangePasswordSubmitClick checks page.authMsg, so a code can only be submitted after this has
 * succeeded.
 */
package app.friend.setting.coroutine;

import android.util.Log;

import com.velmerio.data.AuthGetMsg;
import com.velmerio.data.MsgBox;
import com.velmerio.ui.main.setting.ChangePasswordPage;

import app.net.NetHelper;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import java.io.IOException;

/**
 * <pre>
 *   desc   : 点击发送验证码到手机
 *
 *   description: onGetVerCode 协程
 * </pre>
 */
@DebugMetadata(
        f = "ChangePasswordPage.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.velmerio.ui.main.setting.ChangePasswordPage$onGetVerCode$2"
)
public final class GetVerCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Number the captcha is sent to.
    public final String mobileNo;
    // Page that receives authMsg on success.
    public final ChangePasswordPage page;

    public GetVerCodeCoroutine(String mobileNo, ChangePasswordPage page, Continuation<? super GetVerCodeCoroutine> continuation) {
        // Arity 2, matching the Function2 this lambda implements.
        super(2, (Continuation) continuation);
        this.mobileNo = mobileNo;
        this.page = page;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Builds a new instance for the continuation and runs its body at once. Instance fields
        // are never shared between runs.
        return new GetVerCodeCoroutine(mobileNo, page, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) ((Continuation) new GetVerCodeCoroutine(mobileNo, page, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // request is made.
        CoroutineUtils.throwOnFailure(result);
        Response response = null;
        // execute() blocks the calling thread until the response arrives.
        try {
            // 网络请求 - 验证码
            response = NetHelper.apiService.sendCaptcha(mobileNo).execute();
        } catch (IOException e) {
            // Only IOException is caught. The response stays null, so the failure log below runs.
            Log.i("ChangePasswordPage", Intrinsics.stringPlus("getVerificationCode : ", e.getMessage()));
        }
        // 协程 - 处理请求结果
        if (response != null && response.isSuccessful()) {
            MsgBox body = (MsgBox) response.body();
            // Success needs both an HTTP 2xx and a body code of 2000. Any other code falls through
            // to the error log.
            if (body != null && body.getCode() == 2000) {
                Log.i("ChangePasswordPage", "get ver code success");
                // 验证码发送成功后, 返回验证号码用于提交验证
                page.authMsg = (AuthGetMsg) ((MsgBox) response.body()).getData();
                // Returns early so the failure log is skipped.
                return Unit.INSTANCE;
            }
        }
        // authMsg is left as it was, so a page that never got one keeps refusing the password
        // submit.
        Log.e("ChangePasswordPage", "get ver code false, result " + response + ' ' + (response == null ? null : (MsgBox) response.body()));
        return Unit.INSTANCE;
    }
}
