package app.friend.dynamic.nav;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velmerio.data.HomeDataFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a new home filter and reloads the user list from scratch.
 */
public final class HomeFilterObserver implements Observer {

    public final MainHomeFragment fragment;

    public HomeFilterObserver(MainHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MainHomeFragment fragment = this.fragment;
        HomeDataFilter filter = (HomeDataFilter) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A filter with no condition set is ignored, and the current filter and list stay as they
        // are.
        if (filter.checkHasFilter()) {
            fragment.filter = filter;
            Log.i("MainHomeFragment", Intrinsics.stringPlus("get filter ", filter));
            MainHomeFragment.HomeUsersAdapter homeUsersAdapter = fragment.adapter;
            // Paging and items are reset and the adapter notified before loading, so results from
            // the old filter do not mix with the new ones.
            homeUsersAdapter.nextPage = 0;
            homeUsersAdapter.items.clear();
            homeUsersAdapter.notifyDataSetChanged();
            // A page still loading for the old filter is cancelled, as a refresh does, so it
            // cannot land in the cleared list and the new filter's first page is not skipped.
            if (fragment.isLoading) {
                fragment.loadJob.cancel(null);
                fragment.isLoading = false;
            }
            fragment.setupRecyclerViewData(1);
        }
    }
}
