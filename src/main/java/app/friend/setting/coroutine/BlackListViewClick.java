/*
 * Back-button handler for the blacklist page that forwards the clicked view to
 * ToastFactory.navigateBack.
 */
package app.friend.setting.coroutine;

import android.view.View;

import app.util.ToastFactory;

/**
 * <pre>
 *   desc   : 黑名单页面点击事件
 * </pre>
 */
public final class BlackListViewClick implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view.
     */
    public static final BlackListViewClick instance = new BlackListViewClick();

    @Override
    public final void onClick(View v) {
        ToastFactory.navigateBack(v, "it", v);
    }
}
