/*
 * Shows a coupon dialog whose content text gets a click listener that is given this dialog. The
 * window is untitled with a transparent background, and each stop posts "you_hui_quan_finish" to
 * the "Main-Dialog-finish" LiveData so its observers learn of it.
 */
package com.velmerio.ui.main.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.common.LiveDataHolder;
import app.friend.coupon.CouponClickListener;
import app.databinding.CouponBaseBinding;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class YouHuiQuanDialog extends DialogFragment {
    public static final int ZERO = 0;

    public CouponBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CouponBaseBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_youhuiquan, container, false);
        this.binding = inflated;
        inflated.contentText.setOnClickListener(new CouponClickListener(this));
        CouponBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This class has no onStart override, so the transparent background is set only here.
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(superDialog, "super.onCreateDialog(savedInstanceState)");

        final Dialog dialog = superDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(ZERO));
            }
        }

        final Dialog edialog = superDialog;
        if (edialog != null) {
            // Feature 1 is requested here because window features must be requested before the
            // dialog content is set.
            edialog.requestWindowFeature(1);
        }

        return superDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // onStop also runs when the app is backgrounded, so the finish value is posted then as
        // well; the log marks each stop.
        super.onStop();
        Log.i("YouHuiQuanDialog", "onStop: ");
        LiveDataHolder.getInstance().getLiveData("Main-Dialog-finish").postValue( "you_hui_quan_finish");
    }
}
