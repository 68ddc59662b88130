/*
 * Shared stateless click listener that passes the clicked view to ToastFactory.navigateBack
 * together with the label "it".
 */
package app.friend.setting.coroutine;

import android.view.View;

public final class VisitorListClickListener implements View.OnClickListener {

    public static final VisitorListClickListener instance = new VisitorListClickListener();

    @Override
    public final void onClick(View view) {
        app.util.ToastFactory.navigateBack(view, "it", view);
    }
}
