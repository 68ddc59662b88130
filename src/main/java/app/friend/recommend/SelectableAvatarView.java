/*
 * Round avatar with a selection overlay. The constructor inflates a layout into itself and binds
 * the image and an overlay group. setHeader loads a picture URL into the image, and
 * setHeaderSelect sets the selected state and shows or hides the overlay to match.
 */
package app.friend.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.cyvaza.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectableAvatarView extends ConstraintLayout {

    public final CircleImageView avatar;
    public final Group selectGroup;

    public SelectableAvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask) {
        // The attrs parameter is not passed on. Bits 4 and 8 of defaultsMask replace the style
        // attribute and style resource with 0; for example, a mask of 12 zeroes both.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
        ViewGroup.inflate(context, R.layout.seletable_round_image, this);
        View view = this.findViewById(R.id.image);
        this.avatar = (CircleImageView)view;
        view = this.findViewById(R.id.select_group);
        this.selectGroup = (Group)view;
    }

    public final void setHeader(String url) {
        // The same default drawable covers both loading and failure, so the avatar is never left
        // empty.
        Glide.with(this).load(url).placeholder(R.drawable.default_head).error(R.drawable.default_head).into(this.avatar);
    }

    public final void setHeaderSelect(boolean select) {
        this.setSelected(select);
        // The group shows only when selected, in step with the view's own selected state.
        this.selectGroup.setVisibility(select ? View.VISIBLE : View.GONE);
    }

}
