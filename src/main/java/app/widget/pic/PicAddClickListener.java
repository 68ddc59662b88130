/*
 * Handles clicks on a PicSelectView by passing the view and its index to the view's callback as an
 * add request.
 */
package app.widget.pic;

import android.view.View;

import com.velmerio.base.view.PicSelectView;

// Requests a new picture when the slot has none yet

public final class PicAddClickListener implements View.OnClickListener {

    public final PicSelectView picSelectView;

    public PicAddClickListener(PicSelectView picSelectView) {
        this.picSelectView = picSelectView;
    }

    @Override
    public final void onClick(View view) {
        // A slot that already holds an image ignores the click, and nothing happens when no
        // callback is set.
        if (!picSelectView.hasImage) {
            PicSelectListener listener = picSelectView.callback;
            if (listener != null) {
                listener.onAddClick(picSelectView, picSelectView.index);
            }
        }
    }
}
