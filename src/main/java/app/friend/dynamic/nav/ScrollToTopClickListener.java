package app.friend.dynamic.nav;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener {

    public ScrollToTopClickListener(DynamicFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final DynamicFragment fragment;

    @Override
    public final void onClick(View view) {
        DynamicFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Jumps to the first item without animation.
        fragment.getBinding().recyclerView.scrollToPosition(0);
    }
}
