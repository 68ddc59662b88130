/*
 * On click, returns the captured fragment's feed list to its top by calling scrollToPosition(0) on
 * the binding's recycler view. This jumps straight there, without a smooth scroll animation.
 */
package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener3 implements View.OnClickListener {
    public final MainDynamicFragment fragment;

    public ScrollToTopClickListener3(MainDynamicFragment mainDynamicFragment) {
        this.fragment = mainDynamicFragment;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment mainDynamicFragment = this.fragment;
        MainDynamicFragment.Companion companion = MainDynamicFragment.Companion;
        Intrinsics.checkNotNullParameter(mainDynamicFragment, "this$0");
        mainDynamicFragment.getBinding().recyclerView.scrollToPosition(0);
    }
}
