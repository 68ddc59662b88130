/*
 * Shared stateless click listener that hands the clicked view to ToastFactory.navigateBack
 * together with the label "it".
 */
package app.friend.ui.listener;

import android.view.View;


import com.velmerio.ui.main.my.VoiceSignPage;
import app.util.ToastFactory;

public final class ViewClickLogger implements View.OnClickListener {
    public static final ViewClickLogger INSTANCE = new ViewClickLogger();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultFlag = VoiceSignPage.DEFAULT_FLAG;
        ToastFactory.navigateBack(view, "it", view);
    }
}
