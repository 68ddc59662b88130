package app.generated.callback;

import android.view.View;

/**
 * A binding's click listener: it hands each click to the binding with the id it was made with
 * (normally written by the data binding compiler).
 */
public final class BindingClickListener implements View.OnClickListener {

    public interface BankInfoActions {
        void handleClick(int id, View view);
    }

    private final BankInfoActions listener;
    private final int id;

    public BindingClickListener(BankInfoActions listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(id, view);
    }
}
