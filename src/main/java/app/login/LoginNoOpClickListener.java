/*
 * Stateless click handler shared through INSTANCE; it passes the clicked view and the label "it"
 * to ToastFactory.navigateBack.
 */
package app.login;

import android.view.View;

import com.velmerio.ui.login.LoginByAccountPassword;

import app.util.ToastFactory;

public final class LoginNoOpClickListener implements View.OnClickListener {
    public static final LoginNoOpClickListener INSTANCE = new LoginNoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LoginByAccountPassword.DEFAULT_FLAG;
        ToastFactory.navigateBack(view, "it", view);
    }
}
