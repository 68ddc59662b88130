package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.RealAuthImplPage;
import app.util.ToastFactory;

/**
 * A single stateless shared instance for RealAuthImplPage. A click only passes the view on to
 * ToastFactory.navigateBack (back).
 */
public final class RealAuthNoOpClickListener implements View.OnClickListener {

    public static final RealAuthNoOpClickListener INSTANCE = new RealAuthNoOpClickListener();

    @Override
    public final void onClick(View view) {
        String[] permissions = RealAuthImplPage.CAMERA_PERMISSIONS;
        ToastFactory.navigateBack(view, "it", view);
    }

}
