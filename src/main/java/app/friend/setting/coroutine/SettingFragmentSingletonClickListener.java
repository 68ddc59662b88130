/*
 * One shared, stateless instance that passes each clicked view to ToastFactory.navigateBack; it
 * needs no fragment or page reference.
 */
package app.friend.setting.coroutine;

import android.view.View;

public final class SettingFragmentSingletonClickListener implements View.OnClickListener {
    public static final SettingFragmentSingletonClickListener INSTANCE = new SettingFragmentSingletonClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        app.util.ToastFactory.navigateBack(view, "it", view);
    }
}
