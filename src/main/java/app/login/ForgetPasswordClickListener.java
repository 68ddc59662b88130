/*
 * Shared, stateless click handler for the forgotten-password link. It shows a short centered toast
 * with the forgotten-password notice, using the same toast styling as the other login screens.
 */
package app.login;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import app.util.ResourceUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.login.LoginByAccountPassword;
import com.cyvaza.friend.R;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    public static final ForgetPasswordClickListener INSTANCE = new ForgetPasswordClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LoginByAccountPassword.DEFAULT_FLAG;
        // Style: short duration, centered with no offset, dark background, white 16-size text.
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        String string;
        try {
            string = ResourceUtils.getApp().getString(R.string.login_forget_passwd_notify);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // If the string resource cannot be found, the raw integer resource id is shown as the
            // toast text instead, so the click still gives feedback.
            string = String.valueOf(R.string.login_forget_passwd_notify);
        }
        utils.show(string);
    }
}
