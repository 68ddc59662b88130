/*
 * Handles clicks on a PicSelectView by passing its index to the view's callback as a removal
 * request.
 */
package app.widget.pic;

import android.view.View;

import com.velmerio.base.view.PicSelectView;

// Asks to remove the picture shown in the slot

public final class PicRemoveClickListener implements View.OnClickListener {

    public final PicSelectView picSelectView;

    public PicRemoveClickListener(PicSelectView picSelectView) {
        this.picSelectView = picSelectView;
    }

    @Override
    public final void onClick(View view) {
        // The check uses picPath rather than hasImage. A click with no path, or with no callback
        // set, does nothing.
        if (picSelectView.picPath != null) {
            PicSelectListener listener = picSelectView.callback;
            if (listener != null) {
                listener.onRemovePic(picSelectView.index);
            }
        }
    }
}
