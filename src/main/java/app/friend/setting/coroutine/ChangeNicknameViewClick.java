package app.friend.setting.coroutine;

import android.view.View;

import app.util.ToastFactory;

/**
 * <pre>
 *   desc   : ChangeNicknamePage 点击事件
 * </pre>
 */
public final class ChangeNicknameViewClick implements View.OnClickListener {
    /**
     * Shared stateless listener. It only forwards the clicked view to ToastFactory.navigateBack.
     */
    public static final ChangeNicknameViewClick instance = new ChangeNicknameViewClick();

    @Override
    public final void onClick(View v) {
        ToastFactory.navigateBack(v, "it", v);
    }
}
