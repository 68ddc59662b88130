/*
 * Stateless click handler for the account-unsubscribe page that passes the clicked view to
 * ToastFactory.navigateBack.
 */
package app.friend.setting.coroutine;

import android.view.View;

import app.util.ToastFactory;
import com.velmerio.ui.main.setting.AccountUnsubscribePage;

public final class NoopClickListener implements View.OnClickListener {
    /**
     * It keeps no fields, so this one instance can serve every registration.
     */
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    @Override
    public final void onClick(View view) {
        int i = AccountUnsubscribePage.DEFAULT_ID;
        ToastFactory.navigateBack(view, "it", view);
    }
}
