/*
 * Shared stateless click listener whose click passes the clicked view to
 * ToastFactory.navigateBack.
 */
package app.friend.info;

import android.view.View;

import app.util.ToastFactory;

public final class NoOpClickListener implements View.OnClickListener {
    // 静态的单例实例
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        ToastFactory.navigateBack(view, "it", view);
    }
}
