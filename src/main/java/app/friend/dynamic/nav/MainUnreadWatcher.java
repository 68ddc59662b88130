package app.friend.dynamic.nav;

import androidx.lifecycle.LifecycleOwnerKt;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.velmerio.ui.main.MainFragment;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;

/**
 * Hears the total unread count and shows or hides the unread dot on the messages tab.
 */
public final class MainUnreadWatcher implements ConversationManagerKit.MessageUnreadWatcher {
    public final MainFragment fragment;

    public MainUnreadWatcher(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateUnread(int count) {
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new MessageCountCoroutine(count, fragment, null), 2, null);
    }
}
