/*
 * Shared stateless listener, exposed as the single instance, that passes the tapped view to
 * ToastFactory.navigateBack.
 */
package app.login;

import android.view.View;

import com.velmerio.ui.login.SetInfoFragment;

import app.util.ToastFactory;

public final class NoopClickListener implements View.OnClickListener {

    public static final NoopClickListener instance = new NoopClickListener();

    @Override
    public final void onClick(View it) {

        int ignored = SetInfoFragment.INITIAL_VALUE;
        ToastFactory.navigateBack(it, "it", it);
    }
}
