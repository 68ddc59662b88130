/*
 * Requests an SMS captcha for a phone number and, when the server accepts, stores the returned
 * auth message on the verification view model. invoke runs a fresh copy right away on the calling
 * thread, and invokeSuspend makes one blocking request. Failures are only logged, and authMsg is
 * written only on success, so a failed request keeps any earlier value. The phone and the view
 * model are copied into every new instance.
 */
package app.login.verification;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmerio.data.AuthGetMsg;
import com.velmerio.data.MsgBox;

import app.net.FriendApi;
import app.net.NetHelper;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

import java.io.IOException;

@DebugMetadata(c = "com.velmerio.ui.login.viewmodel.LoginByVerificationCodeViewModel$onVerButtonClick$2", f = "LoginByVerificationCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class VerificationCodeRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String phone;

    public final VerificationViewModel viewModel;

    @Override
    @Nullable
    public final Object invoke(@Nullable Object p1, @Nullable Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        VerificationCodeRequest request = new VerificationCodeRequest(this.phone, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    public VerificationCodeRequest(String phone, VerificationViewModel viewModel, Continuation completion) {
        super(2, (Continuation) completion);
        this.phone = phone;
        this.viewModel = viewModel;
    }

    @Override
    @NonNull
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        VerificationCodeRequest request = new VerificationCodeRequest(this.phone, this.viewModel, completion);
        return request;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object paramObject) {
        Response response;

        CoroutineUtils.throwOnFailure(paramObject);
        try {
            FriendApi friendApi = NetHelper.apiService;
            String phone = this.phone;
            // A null phone throws here, outside the IOException catch, so the failure propagates
            // instead of being logged.
            Intrinsics.checkNotNull(phone);
            // execute blocks until the server answers, so the coroutine's dispatcher decides which
            // thread waits.
            response = friendApi.sendCaptcha(phone).execute();
        } catch (IOException ex) {
            StringBuilder builder = new StringBuilder();
            builder.append("getVerificationCode : ");
            builder.append(ex.getMessage());
            Log.i(this.viewModel.logTag, builder.toString());
            response = null;
        }
        if (response != null && response.isSuccessful()) {
            MsgBox bes;
            bes = (MsgBox) response.body();
            boolean succ;
            // Only body code 2000 counts as success. Any other code, or a missing body, falls
            // through to the failure log even on a 2xx.
            if (bes != null && bes.getCode() == 2000) {
                succ = true;
            } else {
                succ = false;
            }
            if (succ) {
                Log.i(this.viewModel.logTag, "get ver code success");
                VerificationViewModel verificationViewModel = this.viewModel;
                // The body is read again and its data stored as the AuthGetMsg the login step uses
                // later. If data is null, authMsg becomes null.
                bes = (MsgBox) response.body();
                verificationViewModel.authMsg = bes != null ? (AuthGetMsg) bes.getData() : null;
                return Unit.INSTANCE;
            }
        }
        // This runs for a null response, a non-2xx, or a 2xx with another code, and logs the raw
        // response and its body.
        StringBuilder ss = new StringBuilder();
        ss.append("get ver code false, result ");
        ss.append(response);
        ss.append(' ');
        ss.append(response != null ? (MsgBox) response.body() : null);
        Log.e(this.viewModel.logTag, ss.toString());
        return Unit.INSTANCE;
    }

}
