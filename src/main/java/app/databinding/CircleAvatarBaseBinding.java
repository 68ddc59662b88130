/*
 * Abstract ViewDataBinding base that keeps final references to an avatar layout's cover and shadow
 * views, two circular image views and a name label. A subclass looks these views up and hands them
 * to the constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBaseBinding extends ViewDataBinding {
    @NonNull
    public final View cover;
    @NonNull
    public final CircleImageView avatarImg;
    @NonNull
    public final CircleImageView avatarRing;
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView nameText;

    /**
     * Arguments are matched by position, so a subclass must pass its views in this parameter
     * order; the fields are final and are set only here.
     */
    public CircleAvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View cover, View shadow, ImageView imageOne,
                                      CircleImageView avatarImg, CircleImageView avatarRing,
                                      ImageView imageTwo, ImageView imageThree, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cover = cover;
        this.shadow = shadow;
        this.avatarImg = avatarImg;
        this.avatarRing = avatarRing;
        this.nameText = nameText;
    }

}
