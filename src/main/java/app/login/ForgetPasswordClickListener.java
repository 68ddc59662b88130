package app.login;

import android.content.res.Resources;
import android.view.View;

import app.util.ResourceUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.login.LoginByAccountPassword;
import com.cyvaza.friend.R;

/**
 * Shows a fixed notice when tapped. It doesn't navigate, and every click shows a new toast.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
    public static final ForgetPasswordClickListener INSTANCE = new ForgetPasswordClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LoginByAccountPassword.INIT_MARKER;
        ToastUtils utils = new ToastUtils();
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = ResourceUtils.getColor(R.color.black_toast);
        utils.f = ResourceUtils.getColor(R.color.white);
        utils.g = 16;
        String string;
        // If the resource is missing, the toast shows the numeric resource id.
        try {
            string = ResourceUtils.getApp().getString(R.string.login_forget_passwd_notify);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            string = String.valueOf(R.string.login_forget_passwd_notify);
        }
        ToastUtils.a(string, utils.h ? 1 : 0, utils);
    }
}
