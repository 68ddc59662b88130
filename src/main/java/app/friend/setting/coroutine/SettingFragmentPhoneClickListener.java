/*
 * Forwards each click on the bound view, along with the SettingFragment given at construction, to
 * ToastFactory.onFragmentViewClicked.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.SettingFragment;

public final class SettingFragmentPhoneClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every click is reported against this same fragment.
     */
    public final SettingFragment fragment;

    public SettingFragmentPhoneClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 与其他设置项共用的点击处理
        app.util.ToastFactory.onFragmentViewClicked(this.fragment, "this$0", view, "it", view);
    }
}
