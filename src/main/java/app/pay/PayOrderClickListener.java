/*
 * Click handler for the pay button. It checks that a payment method row is selected and that
 * selectedAmount indexes into payTypes, then launches the order request for the chosen method. Pay
 * type "0" goes through CreateOrderRequest to OrderCreatedHandler, and pay type "10" goes through
 * CreateOrderWechatRequest to OrderPayHandler. Both run in GlobalScope with a count of 1 and the
 * goods id as a string. Any failed check shows a centered short toast and stops.
 */
package app.pay;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.GoodsItem;
import com.velmerio.ui.main.pay.PayLayout;
import com.cyvaza.friend.R;
import app.util.ToastFactory;
import app.util.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import app.base.core.support.util.coroutine.CoroutineUtils;

import java.util.ArrayList;

public final class PayOrderClickListener implements View.OnClickListener {
    public final PayLayout payLayout;

    public PayOrderClickListener(PayLayout payLayout) {
        this.payLayout = payLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayTypeItem data;
        PayLayout payLayout = this.payLayout;
        int i = PayLayout.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(payLayout, "this$0");
        String str = null;
        // The first check is for a chosen payment method; the toast asks the user to select one.
        if (payLayout.myAdapter.selectedHolder == null) {
            ToastUtils makeToast = ToastFactory.makeToast("请选择支付方式", "msg");
            makeToast.setDurationIsLong(false);
            makeToast.setGravity(Gravity.CENTER, 0, 0);
            makeToast.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            makeToast.setTextColor(ResourceUtils.getColor(R.color.white));
            makeToast.setTextSize(16);
            makeToast.show("请选择支付方式");
            return;
        }
        ArrayList<GoodsItem> arrayList = payLayout.payTypes;
        Integer num = payLayout.selectedAmount;
        // Rejects a missing list, a missing index, or an index past the end. For example, with 3
        // goods and selectedAmount 3, the check 3 <= 3 holds, so the toast asking the user to
        // select a product is shown.
        if (arrayList == null || num == null || arrayList.size() <= num.intValue()) {
            ToastUtils makeToast2 = ToastFactory.makeToast("请选择商品", "msg");
            makeToast2.setDurationIsLong(false);
            makeToast2.setGravity(Gravity.CENTER, 0, 0);
            makeToast2.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            makeToast2.setTextColor(ResourceUtils.getColor(R.color.white));
            makeToast2.setTextSize(16);
            makeToast2.show("请选择商品");
            return;
        }
        // The non-null checks below restate what the previous check already established.
        ArrayList<GoodsItem> arrayList2 = payLayout.payTypes;
        Intrinsics.checkNotNull(arrayList2);
        Integer num2 = payLayout.selectedAmount;
        Intrinsics.checkNotNull(num2);
        Log.i("PayLayout", Intrinsics.stringPlus("choice goods ", arrayList2.get(num2.intValue())));
        // The payment type comes from the selected row's item; str stays null if the row or its
        // item gives none.
        PayItemViewHolder selectedHolder = payLayout.myAdapter.selectedHolder;
        if (selectedHolder != null) {
            data = selectedHolder.payItemView.getData();
            if (data != null) {
                str = data.payType;
            }
        }
        if (str != null) {
            ArrayList<GoodsItem> arrayList3 = payLayout.payTypes;
            Intrinsics.checkNotNull(arrayList3);
            Integer num3 = payLayout.selectedAmount;
            Intrinsics.checkNotNull(num3);
            // The goods id is sent as its decimal string, so an id of 12 becomes "12".
            String valueOf = String.valueOf(arrayList3.get(num3.intValue()).getId());
            // A pay type other than "0" or "10" matches neither branch, and the click then does
            // nothing.
            if (Intrinsics.areEqual(str, "0")) {
                OrderCreatedHandler orderCreatedHandler = new OrderCreatedHandler(payLayout);
                // GlobalScope means the request is not tied to this layout's lifecycle and keeps
                // running if the screen goes away.
                CoroutineUtils.launch(GlobalScope.INSTANCE, null, 0, new CreateOrderRequest("0", valueOf, 1, orderCreatedHandler, null), 3, null);
            } else if (Intrinsics.areEqual(str, "10")) {
                OrderPayHandler wechatOrderCreatedHandler = new OrderPayHandler(payLayout);
                // The WeChat path uses the V2 endpoint and a different result handler, but passes
                // the same goods id and count.
                CoroutineUtils.launch(GlobalScope.INSTANCE, null, 0, new CreateOrderWechatRequest("10", valueOf, 1, wechatOrderCreatedHandler, null), 3, null);
            }
        } else {
            // Reached when the selected row's item has no pay type, and the user is again asked to
            // choose a payment method.
            ToastUtils makeToast3 = ToastFactory.makeToast("请选择支付方式", "msg");
            makeToast3.setDurationIsLong(false);
            makeToast3.setGravity(Gravity.CENTER, 0, 0);
            makeToast3.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            makeToast3.setTextColor(ResourceUtils.getColor(R.color.white));
            makeToast3.setTextSize(16);
            makeToast3.show("请选择支付方式");
        }
    }
}
