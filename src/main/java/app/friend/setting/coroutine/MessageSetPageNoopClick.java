/*
 * Stateless singleton click listener for the message-settings page that passes the clicked view,
 * twice, with the "it" label to ToastFactory.navigateBack.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.MessageSetPage;

import app.util.ToastFactory;

public final class MessageSetPageNoopClick implements View.OnClickListener {
    public static final MessageSetPageNoopClick INSTANCE = new MessageSetPageNoopClick();

    @Override
    public final void onClick(View view) {
        int i = MessageSetPage.DEFAULT_ID;
        ToastFactory.navigateBack(view, "it", view);
    }
}
