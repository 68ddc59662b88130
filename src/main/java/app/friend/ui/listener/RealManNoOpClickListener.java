package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.RealManAuthPage;

/**
 * A single stateless shared instance for RealManAuthPage. A click only passes the view on to
 * b.d.a.a.a.S.
 */
public final class RealManNoOpClickListener implements View.OnClickListener {

    public static final RealManNoOpClickListener INSTANCE = new RealManNoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = RealManAuthPage.INITIAL_INDEX;
        b.d.a.a.a.S(view, "it", view);
    }

}
