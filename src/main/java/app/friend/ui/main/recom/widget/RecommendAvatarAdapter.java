/*
 * Binds recommended users' head images into selectable avatar views for the header list and tracks
 * which one is highlighted. Each bind records the view under its position in viewMap and
 * highlights it when the position equals selectedPosition. It also installs a fresh
 * AvatarClickListener that reports clicks to selectListener.
 */
package app.friend.ui.main.recom.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.SimpleListAdapter;
import com.velmerio.data.RecommendUser;
import app.friend.recommend.SelectableAvatarView;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendAvatarAdapter
        extends SimpleListAdapter<RecommendUser, RecyclerView.ViewHolder> {

    public  ItemSelectListener selectListener;

    public int selectedPosition;

    public SelectableAvatarView selectedView;

    /**
     * Insertion-ordered map from each position to the view last bound there; view recycling can
     * leave one view listed under several positions.
     */
    public final  Map<Integer, SelectableAvatarView> viewMap = new LinkedHashMap();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
        this.viewMap.put(Integer.valueOf(position), avatarHolder.view);
        avatarHolder.view.setHeader(this.items.get(position).getHeadImg());
        if (position == this.selectedPosition) {
            avatarHolder.view.setHeaderSelect(true);
            this.selectedView = avatarHolder.view;
        } else {
            avatarHolder.view.setHeaderSelect(false);
            // A recycled view that was highlighted now shows another user, so selectedView is
            // cleared rather than left pointing at the wrong row.
            if (this.selectedView == avatarHolder.view) {
                this.selectedView = null;
            }
        }
        avatarHolder.view.setOnClickListener(new AvatarClickListener(this, avatarHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        SelectableAvatarView avatarView = new SelectableAvatarView(context, null, 0, 0, 14);
        return new AvatarViewHolder(avatarView);
    }


}
