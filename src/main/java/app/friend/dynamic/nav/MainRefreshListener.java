/*
 * Swipe-to-refresh handler for the home fragment: each pull launches HomeRefreshCoroutine for the
 * fragment on the IO dispatcher inside the fragment's lifecycle scope.
 */
package app.friend.dynamic.nav;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MainHomeFragment fragment;

    @Override
    public final void onRefresh() {
        MainHomeFragment fragment = this.fragment;
        int startValue = MainHomeFragment.START_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment's lifecycleScope ties the refresh to the fragment, so it is cancelled once
        // that lifecycle is destroyed; each pull starts its own coroutine.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), 0, (scope, continuation) -> new HomeRefreshCoroutine(fragment).invoke(continuation), 2, null);
    }

     public MainRefreshListener(MainHomeFragment fragment) {
        super()
        ;
        this.fragment = fragment;
    }
}
