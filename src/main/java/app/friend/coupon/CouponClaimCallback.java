/*
 * Handles the reply to a coupon-claim request made from the coupon dialog. A reply that NetHelper
 * judges unsuccessful is passed to onFailure, so network errors and refused claims both end in the
 * same failure toast. Each path then calls navigateUp on the dialog's NavController, so the
 * dialog's destination is left whatever the outcome. Only a successful claim also asks
 * CouponManager to refresh its coupons.
 */
package app.friend.coupon;

import android.util.Log;
import android.view.Gravity;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.EmptyMsgBox;
import com.velmerio.ui.main.dialog.YouHuiQuanDialog;
import com.cyvaza.friend.R;

import app.datastore.CouponManager;
import app.net.NetHelper;
import app.util.ResourceUtils;
import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CouponClaimCallback implements Callback<EmptyMsgBox> {

    /**
     * The dialog whose NavController both callbacks use to navigate up once the request has
     * finished.
     */
    public final YouHuiQuanDialog dialog;

    public CouponClaimCallback(YouHuiQuanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<EmptyMsgBox> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable's message is never read here; only the fixed text is logged and shown, so
        // the exception built in onResponse only satisfies the parameter.
        Log.i("YouHuiQuanDialog", "优惠券领取失败");
        // short centered toast, dark background, white 16sp text
        ToastUtils utils = ToastFactory.makeToast("优惠券领取失败", "msg");
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        // The same toast setup is repeated in onResponse, so change both together.
        utils.show("优惠券领取失败");
        NavHostFragment.findNavController(dialog).navigateUp();
    }

    @Override
    public void onResponse(Call<EmptyMsgBox> call, Response<EmptyMsgBox> resp) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // NetHelper judges success from the response and its body together, not from the HTTP
        // status alone.
        if (!NetHelper.INSTANCE.isEmptyResponseSuccess(resp, resp.body())) {
            onFailure(call, new RuntimeException("claim refused, HTTP " + resp.code()));
            return;
        }
        Log.i("YouHuiQuanDialog", "优惠券领取成功");
        // short centered toast, dark background, white 16sp text
        ToastUtils utils = ToastFactory.makeToast("优惠券领取成功", "msg");
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("优惠券领取成功");
        // The refresh happens only on success, and before the dialog is left.
        CouponManager.INSTANCE.refreshCoupon();
        NavHostFragment.findNavController(dialog).navigateUp();
    }
}
