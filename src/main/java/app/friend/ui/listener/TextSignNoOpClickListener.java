package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.TextSignPage;
import app.util.ToastFactory;

/**
 * A single stateless shared instance for TextSignPage. A click only passes the view on to
 * ToastFactory.navigateBack (back).
 */
public final class TextSignNoOpClickListener implements View.OnClickListener {

    public static final TextSignNoOpClickListener INSTANCE = new TextSignNoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = TextSignPage.INITIAL_INDEX;
        ToastFactory.navigateBack(view, "it", view);
    }
}
