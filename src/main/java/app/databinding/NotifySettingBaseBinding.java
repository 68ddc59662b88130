/*
 * Keeps a notification setting row's views: a background view, an icon, a divider and a switch.
 * Each is set once by the constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NotifySettingBaseBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat switchNotify;

    public NotifySettingBaseBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView
            , ImageView iconView
            , View divider
            , SwitchCompat switchNotify
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so the views passed here stay fixed for the binding's lifetime and
        // cannot be swapped later.
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.divider = divider;
        this.switchNotify = switchNotify;
    }
}
