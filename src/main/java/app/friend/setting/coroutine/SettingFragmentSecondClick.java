/*
 * Click listener bound to a SettingFragment that passes the fragment and the clicked view to
 * ToastFactory.onFragmentViewClicked. All handling happens in that helper, and its body matches
 * the other numbered SettingFragment listeners.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.SettingFragment;

import app.util.ToastFactory;

public final class SettingFragmentSecondClick implements View.OnClickListener {
    public final SettingFragment fragment;

    public SettingFragmentSecondClick(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SettingFragment it2 = this.fragment;
        int i = SettingFragment.DEFAULT_ID;
        ToastFactory.onFragmentViewClicked(it2, "this$0", it, "it", it);
    }
}
