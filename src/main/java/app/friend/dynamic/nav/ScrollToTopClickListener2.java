/*
 * Click handler that returns the home fragment's list to its first item.
 */
package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener2 implements View.OnClickListener {

        public final MainHomeFragment fragment;

        @Override
        public final void onClick(View p0) {
            MainHomeFragment fragment = this.fragment;
            int startValue = MainHomeFragment.START_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The count check skips scrolling when the adapter is empty; scrollToPosition jumps
            // straight there without animation.
            if (fragment.adapter.getItemCount() > 0) {
                fragment.getBinding().recyclerView.scrollToPosition(0);
            }

        }

       public ScrollToTopClickListener2(MainHomeFragment fragment) {
            super();
        this.fragment = fragment;
        }
    }
