/*
 * Handles the result of creating a payment order. A missing order or missing pay parameters bring
 * up a failure toast; otherwise the order's WeChat parameters are copied into a PayReq and sent
 * through the pay layout's IWXAPI. The class is a Kotlin one-argument function, called with the
 * order and returning Unit on both paths.
 */
package app.pay;

import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.velmerio.data.OrderInfo2;
import com.velmerio.data.WechatPayParam;
import com.velmerio.ui.main.pay.PayLayout;
import com.cyvaza.friend.R;
import app.util.ToastFactory;
import app.util.ResourceUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 唤起微信支付
public final class OrderPayHandler extends Lambda implements Function1 {
    public final PayLayout payLayout;

    @Override
    public Object invoke(Object p1) {
        OrderInfo2 order = (OrderInfo2) p1;
        Log.i("PayLayout", Intrinsics.stringPlus("get order: ", order));
        // Both checks guard the later getPayParam reads; either null ends here with a short,
        // centred toast in black with white size-16 text.
        if (order == null || order.getPayParam() == null) {
            ToastUtils utils = ToastFactory.makeToast("创建订单失败", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("创建订单失败");
            return Unit.INSTANCE;
        }
        final PayLayout payLayout = this.payLayout;
        final int defaultIndex = PayLayout.DEFAULT_INDEX;
        Objects.requireNonNull(payLayout);
        final WechatPayParam param = order.getPayParam();
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        // The remaining fields come unchanged from the order's pay parameters.
        req.partnerId = param.getPartnerId();
        req.prepayId = param.getPrepayId();
        req.packageValue = param.getPackageValue();
        req.nonceStr = param.getNonceStr();
        req.timeStamp = param.getTimeStamp();
        req.sign = param.getSign();
        IWXAPI mWeCharApi = payLayout.wxApi;
        // An unset wxApi on the layout throws UninitializedPropertyAccessException instead of
        // sending.
        if (mWeCharApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWeCharApi");
            throw null;
        }
        // The WeChat SDK checks the app signature and the request, finds WeChat's pay entry and
        // sends the request; each failure (such as WeChat not installed) is only logged.
        if (!mWeCharApi.sendReq(req)) {
            Log.e("PayLayout", "wechat sendReq failed");
        }
        return Unit.INSTANCE;
    }

    public OrderPayHandler(PayLayout layout) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        payLayout = layout;
    }
}
