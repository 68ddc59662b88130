/*
 * Callback raised by AvatarClickListener with the picked avatar view and its adapter position.
 */
package app.friend.ui.main.recom.widget;

import app.friend.recommend.SelectableAvatarView;

public interface ItemSelectListener {
    void onItemSelected(SelectableAvatarView view, int position);
}
