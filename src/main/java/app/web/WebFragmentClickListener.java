/*
 * Stateless click handler for the web screen, shared through INSTANCE, that passes the clicked
 * view and the label "it" to ToastFactory.navigateBack.
 */
package app.web;

import android.view.View;

import com.velmerio.ui.WebFragment;

import app.util.ToastFactory;

public final class WebFragmentClickListener implements View.OnClickListener {
    public static final WebFragmentClickListener INSTANCE = new WebFragmentClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = WebFragment.DEFAULT_FLAG;
        ToastFactory.navigateBack(view, "it", view);
    }
}
