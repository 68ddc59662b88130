package app.friend.dynamic.nav;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.o.a.a.a.a.g_2;
import h.a.k0;

import g.q.c.j_2;

/**
 * Swipe-to-refresh on the home list. Each pull launches a new HomeRefreshCoroutine in the
 * fragment's lifecycle scope.
 */
public final class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MainHomeFragment fragment;

    @Override
    public final void onRefresh() {
        MainHomeFragment fragment = this.fragment;
        int startValue = MainHomeFragment.START_VALUE;
        j_2.e(fragment, "this$0");
        g_2.C1(LifecycleOwnerKt.getLifecycleScope(fragment), k0.b, 0, new HomeRefreshCoroutine(fragment, null), 2, null);
    }

     public MainRefreshListener(MainHomeFragment fragment) {
        super()
        ;
        this.fragment = fragment;
    }
}
