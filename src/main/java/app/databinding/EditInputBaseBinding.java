/*
 * Keeps typed references to an input layout's two edit fields, its icon and its title text view.
 * Each is assigned once from the views a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    public EditInputBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput
            , EditText secondInput
            , ImageView iconView
            , TextView titleText
            , TextView textView1
            , TextView textView2
            , TextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by argument position, not by view id, so a subclass decides which
        // layout view lands in which field through the order of its casts.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
