/*
 * Coroutine body that asks the server to create a charge order for a pay type, goods id and count,
 * then hands the resulting OrderInfo to a callback. On a network error or an unsuccessful reply,
 * the callback gets null instead. PayOrderClickListener launches it in GlobalScope with pay type
 * "0" and count 1, and OrderCreatedHandler receives the result. Both invoke and create build a
 * fresh copy carrying the same captured values, and invoke runs its body immediately.
 */
package app.pay;

import com.velmerio.data.MsgBox;
import com.velmerio.data.OrderInfo;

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

@DebugMetadata(c = "com.velmerio.ui.main.pay.PayLayout$createOrder$1", f = "PayLayout.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the created order, or null on failure; in practice this is OrderCreatedHandler.
    public final Function1<OrderInfo, Unit> $callback;

    public final String $payType;

    public final String $goodsId;

    public final int $count;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        OrderInfo orderInfo = null;
        Response response = null;
        try {
            FriendApi api = NetHelper.apiService;
            UserSession session = UserSession.INSTANCE;
            String token = UserSession.getToken();
            // A missing token throws NullPointerException here, which the IOException catch does
            // not stop, so it leaves the coroutine and the callback is never called.
            Intrinsics.checkNotNull(token);
            // execute() is synchronous and blocks the coroutine's thread until a response arrives
            // or an IOException is thrown.
            response = api.createChargeOrder(token, this.$payType, this.$goodsId, this.$count).execute();
        } catch (IOException e) {
            // a failed request is handled below as a missing response
        }
        // With no response, box stays null, so the success test below sees null for both
        // arguments.
        MsgBox box;
        if (response == null) {
            box = null;
        } else {
            box = (MsgBox) response.body();
        }
        // NetHelper judges success from the response and its parsed body together, so an HTTP
        // success with a failing body still counts as failure.
        if (NetHelper.INSTANCE.isResponseSuccess(response, box)) {
            Intrinsics.checkNotNull(box);
            orderInfo = (OrderInfo) box.getData();
        } else {
            // The failure path logs the response and body under the PayLayout tag, and orderInfo
            // stays null.
            ToastFactory.log("get order false ", response, ", ", box, "PayLayout");
        }
        // The callback runs on both the success and failure paths, so the caller must handle a
        // null order.
        this.$callback.invoke(orderInfo);
        return Unit.INSTANCE;
    }

    public CreateOrderRequest(String str, String str2, int i, Function1<? super OrderInfo, Unit> function1, Continuation<? super CreateOrderRequest> continuation) {
        // 2 is the lambda's arity: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.$payType = str;
        this.$goodsId = str2;
        this.$count = i;
        this.$callback = (Function1<OrderInfo, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance bound to the given continuation, reusing the captured pay type,
        // goods id, count and callback.
        return (Continuation<Unit>) (Continuation) new CreateOrderRequest(this.$payType, this.$goodsId, this.$count, this.$callback, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A fresh copy is built per call so that each run has its own continuation.
        CreateOrderRequest request = new CreateOrderRequest(this.$payType, this.$goodsId, this.$count, this.$callback, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit as its resume value, and the Unit returned here is the
        // result of the call.
        request.invokeSuspend(unit);
        return unit;
    }
}
