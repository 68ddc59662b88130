/*
 * Row holder for the avatar list that keeps its SelectableAvatarView both as itemView and as a
 * typed field, so binding code needs no cast.
 */
package app.friend.ui.main.recom.widget;

import androidx.recyclerview.widget.RecyclerView;

import app.friend.recommend.SelectableAvatarView;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final SelectableAvatarView view;

    public AvatarViewHolder(SelectableAvatarView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
