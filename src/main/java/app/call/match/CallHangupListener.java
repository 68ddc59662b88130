/*
 * Handles the hang-up button. It tells the call instance held by the fragment's MyCallHelper to
 * hang up, then leaves the call screen through navigateBack with the binding's root view. Both
 * mCallHelper and binding must be initialized when the button is pressed, or the Intrinsics calls
 * throw.
 */
package app.call.match;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velmerio.ui.main.match.CallFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Class CallHangupListener.
 */
public final class CallHangupListener implements View.OnClickListener {
    
    /** The fragment. */
    public final CallFragment fragment;
    
    /**
     * Instantiates a new call hangup listener.
     *
     * @param fragment the fragment
     */
    public CallHangupListener(final CallFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Hangs up the call and leaves the call screen.
     *
     * @param view the view
     */
    @Override
    public final void onClick(final View view) {
        CallFragment fragment = this.fragment;
        int defaultValue = CallFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.i("CallFragment", "llHangup onClick");
        MyCallHelper callHelper = this.fragment.mCallHelper;
        if (callHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCallHelper");
            throw null;
        } else {
            // Hang-up is sent before navigating, so the call is ended while the fragment is still
            // on screen; if getAvCall finds no call instance it throws and navigation never
            // happens.
            callHelper.getAvCall().hangup();
            ViewDataBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            } else {
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                this.fragment.navigateBack(root);
            }
        }
    }
}
