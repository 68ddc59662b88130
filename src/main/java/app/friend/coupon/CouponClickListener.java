/*
 * Handles a click in the coupon dialog by sending a coupon-claim request with the current session
 * token. The asynchronous reply goes to a CouponClaimCallback bound to the same dialog.
 */
package app.friend.coupon;

import android.view.View;

import com.velmerio.ui.main.dialog.YouHuiQuanDialog;

import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class CouponClickListener implements View.OnClickListener {

    public final YouHuiQuanDialog dialog;

    public CouponClickListener(YouHuiQuanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        YouHuiQuanDialog dialog = this.dialog;
        int zero = YouHuiQuanDialog.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FriendApi api = NetHelper.apiService;
        UserSession session = UserSession.INSTANCE;
        String token = UserSession.getToken();
        // Throws NullPointerException when no token is stored, so the request is not sent without
        // one.
        Intrinsics.checkNotNull(token);
        api.receiveCoupon(token).enqueue(new CouponClaimCallback(dialog));
    }
}
