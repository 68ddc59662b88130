/*
 * Singleton switch listener that logs the new message-notification state and launches a
 * SetNotifySwitchAction with it on GlobalScope, using the IO dispatcher.
 */
package app.friend.setting.coroutine;

import android.widget.CompoundButton;

import com.velmerio.ui.main.setting.MessageSetPage;

import app.store.SetNotifySwitchAction;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ToastFactory;

public final class MessageSetCheckChange implements CompoundButton.OnCheckedChangeListener {
    public static final MessageSetCheckChange INSTANCE = new MessageSetCheckChange();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MessageSetPage.DEFAULT_ID;
        android.util.Log.i("MessageSetPage", "notify msg switch change to " + z);
        // GlobalScope binds the job to no page lifecycle, so the update keeps running after the
        // page is closed. Each toggle starts its own job.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new SetNotifySwitchAction(z, null), 2, null);
    }
}
