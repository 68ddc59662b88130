/*
 * Shows a transparent, untitled confirmation dialog with a cancel view and a confirm view.
 * onCreateView inflates the layout into the binding and attaches one listener to each view. The
 * confirm listener runs whatever confirmListener holds when clicked, and both listeners close the
 * dialog. onCreateDialog and onStart clear the window background.
 */
package app.friend.coupon;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.cyvaza.friend.R;

import app.databinding.SettingItemBinding;
import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SayHelloToAllDialog extends DialogFragment {
    /**
     * Constant 0, assigned in the static block; the click listeners read it.
     */
    public static final int flagNone;
    public SettingItemBinding binding;
    /**
     * Set by the caller before the confirm view is clicked; a null value means confirming only
     * closes the dialog.
     */
    public View.OnClickListener confirmListener;

    static {
        flagNone = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        SettingItemBinding binding = (SettingItemBinding) ToastFactory.inflateBinding(inflater, "inflater", inflater, R.layout.dialog_say_hello_to_all, container, false, "inflate(inflater, R.layo…to_all, container, false)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        // titleText acts as the cancel control and subtitleText as the confirm control.
        getBinding().titleText.setOnClickListener(new SayHelloToAllCancelClickListener(this));
        getBinding().subtitleText.setOnClickListener(new SayHelloToAllConfirmClickListener(this));
        return getBinding().getRoot();
    }

    /**
     * Throws UninitializedPropertyAccessException when read before onCreateView has stored the
     * binding.
     */
    public final SettingItemBinding getBinding() {
        SettingItemBinding settingItemBinding = this.binding;
        if (settingItemBinding != null) {
            return settingItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Dialog dialog = onCreateDialog;
        // The fully transparent color 0 replaces the default window background, and the title bar
        // is removed.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = onCreateDialog;
        if (dialog2 != null) {
            // The feature must be requested before the content is set.
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return onCreateDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
