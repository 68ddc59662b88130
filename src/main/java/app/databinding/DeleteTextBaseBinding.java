/*
 * Holds final references to a delete row's icon and two text views. A subclass finds the views in
 * the layout and passes them to the constructor, which stores them for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView deleteText;

    public DeleteTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteIcon
            , TextView titleText
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        // The third view argument, named nameText, is stored as deleteText, so the order in which
        // the caller passes views decides which view this field holds.
        this.deleteText = nameText;
    }
}
