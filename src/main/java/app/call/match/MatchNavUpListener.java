package app.call.match;

import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.ui.main.match.MatchFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Class MatchNavUpListener.
 */
public final class MatchNavUpListener implements View.OnClickListener {
    
    /** The fragment. */
    public final MatchFragment fragment;
    
    /**
     * Instantiates a new match nav up listener.
     *
     * @param fragment the fragment
     */
    public MatchNavUpListener(final MatchFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * On click.
     *
     * @param view the view
     */
    @Override
    public final void onClick(final View view) {
        MatchFragment fragment = this.fragment;
        int defaultValue = MatchFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Same behaviour as MatchBackListener: the controller comes from the binding root and pops
        // one destination.
        View root = this.fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        ViewKt.findNavController(root).navigateUp();
    }
}
