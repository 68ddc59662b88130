/*
 * Click handler that jumps the dynamic fragment's list back to its first item.
 */
package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener {

    public ScrollToTopClickListener(MainDynamicFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final MainDynamicFragment fragment;

    @Override
    public final void onClick(View view) {
        MainDynamicFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // scrollToPosition jumps without animation. Index 0 is the first adapter item, whatever
        // offset the list is at.
        fragment.getBinding().recyclerView.scrollToPosition(0);
    }
}
