/*
 * Coroutine body for the second order endpoint, createChargeOrderV2, which returns an OrderInfo2
 * and passes it, or null on any failure, to a callback. PayOrderClickListener launches it in
 * GlobalScope with pay type "10" and count 1, with OrderPayHandler as the callback. Apart from the
 * endpoint and the result type, its control flow matches CreateOrderRequest step for step.
 */
package app.pay;

import com.velmerio.data.MsgBox;
import com.velmerio.data.OrderInfo2;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ToastFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

import java.io.IOException;

@DebugMetadata(c = "com.velmerio.ui.main.pay.PayLayout$createOrderWechat$1", f = "PayLayout.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderWechatRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gets the OrderInfo2 from the reply's data, or null when creation failed.
    public final Function1<OrderInfo2, Unit> $callback;

    public final String $payType;

    public final String $goodsId;

    public final int $count;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        OrderInfo2 orderInfo = null;
        Response response = null;
        try {
            FriendApi api = NetHelper.apiService;
            UserSession session = UserSession.INSTANCE;
            String token = UserSession.getToken();
            // Without a token this throws NullPointerException outside the IOException catch, so
            // the callback is skipped entirely.
            Intrinsics.checkNotNull(token);
            // Blocks the current thread until the server answers; an IOException leaves response
            // null.
            response = api.createChargeOrderV2(token, this.$payType, this.$goodsId, this.$count).execute();
        } catch (IOException e) {
            // a failed request is handled below as a missing response
        }
        // A missing response leaves box null, and isResponseSuccess then reports failure.
        MsgBox box;
        if (response == null) {
            box = null;
        } else {
            box = (MsgBox) response.body();
        }
        // Success needs both the HTTP response and the MsgBox body to pass NetHelper's check, and
        // only then is the data cast to OrderInfo2.
        if (NetHelper.INSTANCE.isResponseSuccess(response, box)) {
            Intrinsics.checkNotNull(box);
            orderInfo = (OrderInfo2) box.getData();
        } else {
            // On failure the response and body are logged and the callback still receives null.
            ToastFactory.log("get order false ", response, ", ", box, "PayLayout");
        }
        // Called on the success and failure paths alike, so OrderPayHandler must accept null.
        this.$callback.invoke(orderInfo);
        return Unit.INSTANCE;
    }

    public CreateOrderWechatRequest(String str, String str2, int i, Function1<? super OrderInfo2, Unit> function1, Continuation<? super CreateOrderWechatRequest> continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$payType = str;
        this.$goodsId = str2;
        this.$count = i;
        this.$callback = (Function1<OrderInfo2, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured arguments into a new instance tied to the given continuation.
        return (Continuation<Unit>) (Continuation) new CreateOrderWechatRequest(this.$payType, this.$goodsId, this.$count, this.$callback, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call runs on its own copy, so the captured values are never shared with another
        // continuation.
        CreateOrderWechatRequest request = new CreateOrderWechatRequest(this.$payType, this.$goodsId, this.$count, this.$callback, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit, then returns Unit as the lambda's result.
        request.invokeSuspend(unit);
        return unit;
    }
}
