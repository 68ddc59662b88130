/*
 * Supplies full-size RecommendContentView pages to the recommendation pager. It remembers which
 * content view is bound at each position, so the page-change listener can find the view for a
 * selected page.
 */
package app.friend.ui.main.recom.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.SimpleListAdapter;
import com.velmerio.data.RecommendUser;
import app.friend.recommend.RecommendContentView;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendPagerAdapter
        extends SimpleListAdapter<RecommendUser, RecyclerView.ViewHolder> {
    public final Map<Integer, RecommendContentView> holderViews = new LinkedHashMap();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecommendPagerViewHolder pagerHolder = (RecommendPagerViewHolder) holder;
        RecommendContentView contentView = pagerHolder.view;
        // Any earlier entry for this position is overwritten, so lookups return the most recently
        // bound view.
        this.holderViews.put(Integer.valueOf(position), contentView);
        contentView.setData(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        RecommendContentView contentView = new RecommendContentView(context);
        // -1 is MATCH_PARENT for both sizes; ViewPager2 rejects pages that do not fill it.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new RecommendPagerViewHolder(contentView);

    }


}
