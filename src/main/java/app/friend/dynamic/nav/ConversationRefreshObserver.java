package app.friend.dynamic.nav;

import androidx.lifecycle.Observer;

/**
 * Hears "EVENT_KEY_REFRESH_DETAIL" and reloads the user detail shown on the my tab.
 */
public final class ConversationRefreshObserver implements Observer<Object> {
    public final MainMyFragment fragment;

    public ConversationRefreshObserver(MainMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        fragment.loadUserDetail();
    }
}
