package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.RealManAuthPage;
import app.util.ToastFactory;

/**
 * A single stateless shared instance for RealManAuthPage. A click only passes the view on to
 * ToastFactory.navigateBack (back).
 */
public final class RealManNoOpClickListener implements View.OnClickListener {

    public static final RealManNoOpClickListener INSTANCE = new RealManNoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = RealManAuthPage.INITIAL_INDEX;
        ToastFactory.navigateBack(view, "it", view);
    }

}
