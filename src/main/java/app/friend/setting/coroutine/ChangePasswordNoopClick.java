/*
 * Stateless singleton click listener for the change-password page that passes the clicked view,
 * twice, with the "it" label to ToastFactory.navigateBack.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.ChangePasswordPage;

import app.util.ToastFactory;

public final class ChangePasswordNoopClick implements View.OnClickListener {
    public static final ChangePasswordNoopClick INSTANCE = new ChangePasswordNoopClick();

    @Override
    public final void onClick(View view) {
        int i = ChangePasswordPage.DEFAULT_ID;
        ToastFactory.navigateBack(view, "it", view);
    }
}
