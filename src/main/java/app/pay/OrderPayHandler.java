package app.pay;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.OrderInfo2;
import com.velmerio.data.WechatPayParam;
import com.velmerio.ui.main.pay.PayLayout;
import com.cyvaza.friend.R;

import java.util.Objects;

import app.common.util.shared.SharedHelpers;
import app.res.color.ColorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 唤起微信支付
public final class OrderPayHandler extends Lambda implements Function1 {
    /**
     * Layout that holds the WeChat API handle used to send the pay request.
     */
    public final PayLayout payLayout;

    /**
     * Receives the created order. A null order or a null pay param shows a "创建订单失败" toast and
     * stops without contacting WeChat.
     */
    @Override
    public Object invoke(Object p1) {
        OrderInfo2 order = (OrderInfo2) p1;
        Log.i("PayLayout", Intrinsics.stringPlus("get order: ", order));
        if (order == null || order.getPayParam() == null) {
            ToastUtils utils = SharedHelpers.newToastUtils("创建订单失败", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = ColorHelper.getColor(R.color.black_toast);
            utils.f = ColorHelper.getColor(R.color.white);
            utils.g = 16;
            ToastUtils.a("创建订单失败", utils.h ? 1 : 0, utils);
            return Unit.INSTANCE;
        }
        final PayLayout payLayout = this.payLayout;
        final int defaultIndex = PayLayout.DEFAULT_INDEX;
        Objects.requireNonNull(payLayout);
        final WechatPayParam param = order.getPayParam();
        b.o.d.a.e.b_2 req = new b.o.d.a.e.b_2();
        req.c = "YOUR_WECHAT_APP_ID";
        req.d = param.getPartnerId();
        req.e = param.getPrepayId();
        req.h = param.getPackageValue();
        req.f = param.getNonceStr();
        req.g = param.getTimeStamp();
        req.i = param.getSign();
        b.o.d.a.f.b_2 mWeCharApi = payLayout.wxApi;
        // wxApi must be set before an order comes back; if it is unset this branch always ends in
        // an exception.
        if (mWeCharApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWeCharApi");
            throw null;
        }
        final b.o.d.a.f.a wxapi = (b.o.d.a.f.a) mWeCharApi;
        // If the signature check fails, nothing is sent and the failure is only logged, with no
        // message to the user.
        if (!b.o.a.a.a.a.g_2.l2(wxapi.b_4, "com.tencent.mm", wxapi.d)) {
            Log.e("MicroMsg.SDK.WXApiImplV10", "sendReq failed for wechat app signature check failed");
        } else if (!req.d()) {
            Log.e("MicroMsg.SDK.WXApiImplV10", "sendReq checkArgs fail");
        } else {
            Log.i("MicroMsg.SDK.WXApiImplV10", "sendReq, req type = 5");
            Bundle bundle = new Bundle();
            req.c(bundle);
            final Context context = wxapi.b_4;
            // The pay entry class name is cached in a static field. It is read from local storage
            // first, then from WeChat's manifest meta-data.
            if (b.o.d.a.f.a.a_4 == null) {
                b.o.d.a.f.a.a_4 = new b.o.d.a.f.d_2(context).getString("_wxapp_pay_entry_classname_", null);
                Log.d("MicroMsg.SDK.WXApiImplV10", "pay, set wxappPayEntryClassname = " + b.o.d.a.f.a.a_4);
                if (b.o.d.a.f.a.a_4 == null) {
                    try {
                        // 128 is PackageManager.GET_META_DATA, without which metaData would be
                        // null. The catch also covers WeChat not being installed.
                        b.o.d.a.f.a.a_4 = context.getPackageManager().getApplicationInfo("com.tencent.mm", 128).metaData.getString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", null);
                    } catch (Exception e) {
                        SharedHelpers.logException(e, new StringBuilder("get from metaData failed : "), "MicroMsg.SDK.WXApiImplV10");
                    }
                }
                // The field stays null on failure, so the next payment retries the whole lookup.
                if (b.o.d.a.f.a.a_4 == null) {
                    Log.e("MicroMsg.SDK.WXApiImplV10", "pay fail, wxappPayEntryClassname is null");
                    return Unit.INSTANCE;
                }
            }
            // Targets the WeChat package and the resolved entry class, carrying the bundle filled
            // by req.c.
            final b.o.d.a.a.a req2 = new b.o.d.a.a.a();
            req2.e = bundle;
            req2.a_4 = "com.tencent.mm";
            req2.b_4 = b.o.d.a.f.a.a_4;
            b.o.a.a.a.a.g_2.M1(context, req2);
        }
        return Unit.INSTANCE;
    }

    public OrderPayHandler(PayLayout layout) {
        super(1);
        payLayout = layout;
    }
}
