package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.PhotoPage;
import app.util.ToastFactory;

/**
 * A single stateless shared instance. A click only passes the view on to ToastFactory.navigateBack (back).
 */
public final class PhotoPageNoOpClickListener implements View.OnClickListener {

    public static final PhotoPageNoOpClickListener INSTANCE = new PhotoPageNoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = PhotoPage.INITIAL_INDEX;
        ToastFactory.navigateBack(view, "it", view);
    }
}
