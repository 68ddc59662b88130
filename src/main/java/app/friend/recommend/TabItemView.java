/*
 * One bottom-tab cell with an icon, a text label and an unread dot. The constructor inflates the
 * tab layout and binds the three child views. setIndex picks the icon and label for tab positions
 * 0 to 3, and setSelected passes the selected state to the icon and recolours the label.
 */
package app.friend.recommend;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvaza.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TabItemView extends ConstraintLayout {

    public final ImageView icon;
    public final TextView label;
    public final CircleImageView unreadDot;

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask) {
        // As in the avatar view, attrs is dropped, and bits 4 and 8 of defaultsMask zero the style
        // attribute and style resource.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
        ViewGroup.inflate(context, R.layout.view_tab_item, this);
        View view = this.findViewById(R.id.image);
        this.icon = (ImageView)view;
        view = this.findViewById(androidx.media.R.id.title);
        this.label = (TextView)view;
        view = this.findViewById(R.id.unread_red_view);
        this.unreadDot = (CircleImageView)view;
    }

    /**
     * Positions 0 to 3 map to home, dynamic, message and my. Any other index matches no case and
     * leaves the icon and label as they were.
     */
    public final void setIndex(int index) {
        switch(index) {
            case 0:
                this.icon.setImageResource(R.drawable.tab_home_icon);
                break;
            case 1:
                this.icon.setImageResource(R.drawable.tab_dynamic_icon);
                break;
            case 2:
                this.icon.setImageResource(R.drawable.tab_message_icon);
                break;
            case 3:
                this.icon.setImageResource(R.drawable.tab_my_icon);
        }

        switch(index) {
            case 0:
                this.label.setText(R.string.main_tab_home);
                break;
            case 1:
                this.label.setText(R.string.main_tab_dynamic);
                break;
            case 2:
                this.label.setText(R.string.main_tab_message);
                break;
            case 3:
                this.label.setText(R.string.main_tab_my);
        }

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Reading isSelected after the super call gives the icon the state that was just set, so a
        // selector drawable on it can switch images.
        this.icon.setSelected(this.isSelected());
        // A hard-coded purple marks the selected tab and a grey the others; these colours override
        // any text colour set in the layout.
        this.label.setTextColor(Color.parseColor(selected ? "#BC51F7" : "#999999"));
    }
}
