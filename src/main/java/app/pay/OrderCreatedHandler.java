package app.pay;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.OrderInfo;
import com.velmerio.ui.main.pay.PayLayout;
import com.cyvaza.friend.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class OrderCreatedHandler extends Lambda<Unit> implements Function1<OrderInfo, Unit> {
    public final PayLayout payLayout;

    public OrderCreatedHandler(PayLayout payLayout) {
        super(1);
        this.payLayout = payLayout;
    }

    @Override
    public Unit invoke(OrderInfo orderInfo) {
        OrderInfo orderInfo2 = orderInfo;
        Log.i("PayLayout", Intrinsics.stringPlus("get order: ", orderInfo2));
        // A null order means the request failed or returned no data, so the user sees a failure
        // toast.
        if (orderInfo2 == null) {
            ToastUtils makeToast = b.d.a.a.a.c("创建订单失败", "msg");
            makeToast.h = false;
            makeToast.b_4 = 17;
            makeToast.c = 0;
            makeToast.d = 0;
            makeToast.e = b.f.a.a.f(R.color.black_toast);
            makeToast.f = b.f.a.a.f(R.color.white);
            makeToast.g = 16;
            ToastUtils.a("创建订单失败", makeToast.h ? 1 : 0, makeToast);
        } else {
            PayLayout payLayout = this.payLayout;
            int i = PayLayout.$stable;
            Objects.requireNonNull(payLayout);
            // The Alipay call blocks until payment ends, so it runs on a new thread.
            new Thread(new AliPayTask(orderInfo2, payLayout)).start();
        }
        return Unit.INSTANCE;
    }
}
