/*
 * Callback for picture slots, receiving add requests and removal requests by slot index.
 */
package app.widget.pic;

import com.velmerio.base.view.PicSelectView;

public interface PicSelectListener {
    //add click
    void onAddClick(PicSelectView pictureView, int position);

    //remove images
    void onRemovePic(int postion);
}
