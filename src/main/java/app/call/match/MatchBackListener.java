package app.call.match;

import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.ui.main.match.MatchFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Class MatchBackListener.
 */
public final class MatchBackListener implements View.OnClickListener {
    
    /** The fragment. */
    public final MatchFragment fragment;
    
    /**
     * Instantiates a new match back listener.
     *
     * @param fragment the fragment
     */
    public MatchBackListener(final MatchFragment fragment) {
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
        // navigateUp pops one destination. The controller comes from the binding root, not from
        // the clicked view.
        View root = this.fragment.getBinding().getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        ViewKt.findNavController(root).navigateUp();
    }
}
