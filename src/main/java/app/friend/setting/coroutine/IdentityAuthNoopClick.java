/*
 * Stateless singleton click listener for the identity-auth page that passes the clicked view,
 * twice, with the "it" label to ToastFactory.navigateBack.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.IdentityAuthPage;

import app.util.ToastFactory;

public final class IdentityAuthNoopClick implements View.OnClickListener {
    public static final IdentityAuthNoopClick INSTANCE = new IdentityAuthNoopClick();

    @Override
    public final void onClick(View view) {
        String str = IdentityAuthPage.pendingCertId;
        ToastFactory.navigateBack(view, "it", view);
    }
}
