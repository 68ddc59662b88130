/*
 * Runs an Alipay payment for one order on a background thread and then asks the pay layout to
 * refresh the user's gold balance. OrderCreatedHandler starts it on a new Thread because
 * PayTask.payV2 blocks until the payment flow returns.
 */
package app.pay;

import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.velmerio.data.OrderInfo;
import com.velmerio.ui.main.pay.PayLayout;

import app.util.PayResultWrapper;
import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AliPayTask implements Runnable {
    public final OrderInfo orderInfo;
    public final PayLayout payLayout;

    public AliPayTask(OrderInfo orderInfo, PayLayout payLayout) {
        this.orderInfo = orderInfo;
        this.payLayout = payLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OrderInfo orderInfo = this.orderInfo;
        PayLayout payLayout = this.payLayout;
        int i = PayLayout.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(orderInfo, "$orderInfo");
        Intrinsics.checkNotNullParameter(payLayout, "this$0");
        // The order's pay parameter is passed with true as the second argument, and the top
        // activity hosts the payment screens.
        Map<String, String> payV2 = new PayTask(ResourceUtils.getTopActivity()).payV2(orderInfo.getPayParam(), true);
        // The result map is only logged, so refreshMyGolds runs whether the payment succeeded or
        // not.
        Log.i("PayLayout", Intrinsics.stringPlus("aliPay result ", new PayResultWrapper(payV2)));
        payLayout.refreshMyGolds();
    }
}
