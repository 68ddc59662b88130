/*
 * Forwards a click on one avatar in the recommendation header list to the adapter's
 * ItemSelectListener. It passes the holder's view and the position captured when the row was
 * bound.
 */
package app.friend.ui.main.recom.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarClickListener implements View.OnClickListener {
    public final RecommendAvatarAdapter adapter;

    public final AvatarViewHolder holder;

    public final int position;

    @Override
    public final void onClick(View view) {
        RecommendAvatarAdapter adapter = this.adapter;
        AvatarViewHolder holder = this.holder;
        int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // If the adapter has no selectListener set, the click does nothing.
        if (!Intrinsics.areEqual(null, holder.view)) {
            ItemSelectListener listener = adapter.selectListener;
            if (listener != null) {
                listener.onItemSelected(holder.view,position);
            }
        }
    }

    public AvatarClickListener(RecommendAvatarAdapter adapter, AvatarViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
