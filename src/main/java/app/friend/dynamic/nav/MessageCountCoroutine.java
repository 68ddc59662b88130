/*
 * Suspend block that shows or hides the unread dot on the third tab of MainFragment's tab layout,
 * depending on whether its position value is positive. invoke and create each build a fresh
 * instance carrying the same position and fragment; invoke then runs invokeSuspend at once and
 * returns Unit. The block touches views, so the caller must run it on the main thread.
 */
package app.friend.dynamic.nav;

import android.util.Log;
import android.view.View;

import app.friend.recommend.TabItemView;
import com.velmerio.ui.main.MainFragment;
import com.google.android.material.tabs.TabLayout;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

 @DebugMetadata(c = "com.velmerio.ui.main.MainFragment$listenerMessageCount$1$1", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class MessageCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public final int position;

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        MessageCountCoroutine coroutine = new MessageCountCoroutine(this.position, this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MessageCountCoroutine(position, this.fragment, (Continuation) completion);
    }

    @Override
    public  final Object invokeSuspend(Object result)
    {
        CoroutineUtils.throwOnFailure(result);
        int position = this.position;
        Log.i("MainFragment", Intrinsics.stringPlus("listenerMessageCount: ", new Integer(position)));
        // getTabAt(2) is the third tab; it returns null when the layout has fewer tabs, and then
        // nothing changes.
        TabLayout.Tab tab = this.fragment.getBinding().tabLayout.getTabAt(2);
        View tabView;
        if (tab == null) {
            tabView = null;
        } else {
            tabView = tab.getCustomView();
        }
        if (tabView != null) {
                int i = this.position;
                // The custom view on that tab must be a TabItemView, or this cast throws
                // ClassCastException.
                TabItemView tabLayout = (TabItemView) tabView;
                // Any value above 0 shows the dot: 3 gives VISIBLE, while 0 or a negative value
                // gives GONE.
                int v = (i > 0 ? 1 : 0) == 0 ? View.GONE : View.VISIBLE;
                tabLayout.unreadDot.setVisibility(v);
        }

        return Unit.INSTANCE;
    }

    public MessageCountCoroutine( int position, MainFragment fragment,  Continuation<? super MessageCountCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.position = position;
        this.fragment = fragment;
    }
}
