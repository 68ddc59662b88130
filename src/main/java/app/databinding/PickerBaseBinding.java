/*
 * Holds a picker's back icon, recycler view and title text. Each is set once from views a subclass
 * passes to the constructor in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public PickerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView cancelButton
            , TextView ensureButton
            , RecyclerView recyclerView
            , ImageView title
    ) {
        super(bindingComponent, root, localFieldCount);
        // Argument and field names differ: cancelButton is stored as backIcon and ensureButton as
        // titleText.
        this.backIcon = cancelButton;
        this.titleText = ensureButton;
        this.recyclerView = recyclerView;
    }
}
