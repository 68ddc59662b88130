/*
 * Page holder that keeps its RecommendContentView both as itemView and as a typed field, which the
 * pager adapter records per position.
 */
package app.friend.ui.main.recom.widget;

import androidx.recyclerview.widget.RecyclerView;

import app.friend.recommend.RecommendContentView;
import kotlin.jvm.internal.Intrinsics;

public final  class RecommendPagerViewHolder extends RecyclerView.ViewHolder {
    public final RecommendContentView view;

    public RecommendPagerViewHolder(RecommendContentView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
