package app.friend.dynamic.nav;

import android.util.Log;
import android.view.View;

import app.friend.recommend.TabItemView;
import com.velmerio.ui.main.MainFragment;
import com.google.android.material.tabs.TabLayout;

import b.o.a.a.a.a.g_2;
import g.l_2;
import g.o.d_2;
import g.o.j.a.e_2;
import g.o.j.a.i_2;
import g.q.b.p;
import g.q.c.j_2;
import h.a.c0;

 /**
  * Shows or hides the unread dot on the tab at index 2, using the count held in position.
  */
 @e_2(c = "com.velmerio.ui.main.MainFragment$listenerMessageCount$1$1", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class MessageCountCoroutine extends i_2 implements p {

    public final MainFragment fragment;

    public final int position;

    @Override
    public Object invoke(Object p1, Object p2) {
        c0 scope = (c0) p1;
        d_2 continuation = (d_2) p2;
        // invoke builds a fresh instance, runs it straight through and returns Unit.
        MessageCountCoroutine coroutine = new MessageCountCoroutine(this.position, this.fragment, continuation);
        l_2 unit = l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final d_2<l_2> create(Object value, d_2<?> completion) {
        return (d_2<l_2>) (d_2) new MessageCountCoroutine(position, this.fragment, (d_2) completion);
    }

    @Override
    public  final Object invokeSuspend(Object result)
    {
        g_2.Z1(result);
        int position = this.position;
        Log.i("MainFragment", j_2.k("listenerMessageCount: ", new Integer(position)));
        TabLayout.g_2 tab = this.fragment.getBinding().tabLayout.g(2);
        View tabView;
        // A missing tab, or a tab without a custom view, leaves the dot untouched.
        if (tab == null) {
            tabView = null;
        } else {
            tabView = tab.f;
        }
        if (tabView != null) {
                int i = this.position;
                // The custom view must be a TabItemView, or the cast throws ClassCastException.
                TabItemView tabLayout = (TabItemView) tabView;
                // Any count above 0 shows the dot; 0 or a negative count hides it.
                int v = (i > 0 ? 1 : 0) == 0 ? View.GONE : View.VISIBLE;
                tabLayout.unreadDot.setVisibility(v);
        }

        return l_2.a;
    }

    public MessageCountCoroutine( int position, MainFragment fragment,  d_2<? super MessageCountCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.position = position;
        this.fragment = fragment;
    }
}
