/*
 * Abstract ViewDataBinding base for a user card layout that keeps final references to its text,
 * image, divider and background views and holds one bindable HomeUsersLists value. Reading the
 * value goes through getHomeUsers, while storing a new value and refreshing the views is left to
 * the concrete subclass's setHomeUsers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmerio.data.HomeUsersLists;

public abstract class HomeUsersBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView genderImg;
    @NonNull
    public final ImageView avatarImg;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View cardBg;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView tagText;

    /**
     * Protected so a subclass's setHomeUsers and binding code can write and read it; it stays null
     * until a value is set.
     */
    @Bindable
    protected HomeUsersLists mHomeUsers;

    /**
     * Arguments are matched by position, so a subclass must pass views in this parameter order.
     */
    public HomeUsersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImg, TextView nameText, ImageView genderImg, TextView ageText, TextView cityText, TextView signText, LinearLayout infoLayout, View divider, View cardBg,TextView actionText,TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImg = avatarImg;
        this.nameText = nameText;
        this.genderImg = genderImg;
        this.ageText = ageText;
        this.cityText = cityText;
        this.signText = signText;
        this.divider = divider;
        this.cardBg = cardBg;
        this.actionText = actionText;
        this.tagText = tagText;
    }

    @Nullable
    public HomeUsersLists getHomeUsers() {
        return mHomeUsers;
    }

    /**
     * Implementations must accept null, as the annotation allows.
     */
    public abstract void setHomeUsers(@Nullable HomeUsersLists homeUsers);
}
