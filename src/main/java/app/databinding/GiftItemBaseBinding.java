/*
 * Holds a gift item's views: the gift container, an icon, a price text and a title text. Each is
 * set once by the constructor from views a subclass found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velmerio.ui.main.chat.GiftLayout;

public abstract class GiftItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final GiftLayout giftLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;

    public GiftItemBaseBinding(Object bindingComponent, View root, int localFieldCount, GiftLayout giftLayout
            , ImageView iconView
            , TextView priceText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are stored in argument order, so the subclass's casts decide which layout view
        // fills each field.
        this.giftLayout = giftLayout;
        this.iconView = iconView;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
