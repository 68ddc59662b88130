package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the chat menu sheet (menu_chat): its four option rows. The three divider lines
 * are taken by the constructor but not stored.
 */
public abstract class ChatOptionsBindingBase extends ViewDataBinding {
    /** opt_cancel */
    @NonNull
    public final TextView btnCancel;
    /** opt_ju_bao */
    @NonNull
    public final TextView btnReport;
    /** opt_la_hei */
    @NonNull
    public final TextView btnBlock;
    /** opt_let_chat_top */
    @NonNull
    public final TextView btnTop;

    public ChatOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View line1, View line2, View line3, TextView optCancel, TextView optJuBao,
            TextView optLaHei, TextView optLetChatTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = optCancel;
        this.btnReport = optJuBao;
        this.btnBlock = optLaHei;
        this.btnTop = optLetChatTop;
    }
}
