/*
 * Receives the result of CreateOrderRequest and acts on it. A null order shows a short toast in
 * the center of the screen saying that order creation failed. A real order starts an AliPayTask on
 * a new thread, since the Alipay call blocks until the payment ends.
 */
package app.pay;

import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.OrderInfo;
import com.velmerio.ui.main.pay.PayLayout;
import com.cyvaza.friend.R;
import app.util.ToastFactory;
import app.util.ResourceUtils;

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
        // Null is how CreateOrderRequest signals a network error or a rejected order.
        if (orderInfo2 == null) {
            // The message means "failed to create order"; the toast uses the same centered,
            // black-background, white 16-size style as the pay button's prompts.
            ToastUtils makeToast = ToastFactory.makeToast("创建订单失败", "msg");
            makeToast.setDurationIsLong(false);
            makeToast.setGravity(Gravity.CENTER, 0, 0);
            makeToast.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            makeToast.setTextColor(ResourceUtils.getColor(R.color.white));
            makeToast.setTextSize(16);
            makeToast.show("创建订单失败");
        } else {
            PayLayout payLayout = this.payLayout;
            int i = PayLayout.DEFAULT_INDEX;
            Objects.requireNonNull(payLayout);
            // A new thread per order, so the blocking payment call stays off the thread that
            // delivered the callback.
            new Thread(new AliPayTask(orderInfo2, payLayout)).start();
        }
        return Unit.INSTANCE;
    }
}
