/*
 * Shows an intimacy dialog for one friend, whose uid and name are read from the fragment arguments
 * when the view is created. Three views get click listeners that are each given this dialog. The
 * window is made untitled and gets a transparent background both when the dialog is built and
 * again on start.
 */
package com.velmerio.ui.main.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.friend.coupon.IntimacyDialogArgs;
import app.friend.coupon.IntimacyDismissClickListener;
import app.friend.coupon.IntimacyDocClickListener;
import app.friend.coupon.IntimacyGiftClickListener;
import app.databinding.SimpleRowBinding;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntimacylDialog extends DialogFragment {
    public static final int ZERO = 0;

    /**
     * Set only in onCreateView; reading it through getBinding before then throws.
     */
    public SimpleRowBinding binding;
    public String friendUid;
    public String friendName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_intimacy, container, false);

        // requireArguments throws if the dialog was shown without an arguments bundle.
        IntimacyDialogArgs args = IntimacyDialogArgs.fromBundle(requireArguments());
        friendUid = args.getFriendUid();
        friendName = args.getFriendName();

        getBinding().iconImage.setOnClickListener(new IntimacyDismissClickListener(this));
        getBinding().labelText.setOnClickListener(new IntimacyDocClickListener(this));
        getBinding().valueText.setOnClickListener(new IntimacyGiftClickListener(this));

        return getBinding().getRoot();
    }

    public final SimpleRowBinding getBinding() {
        SimpleRowBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DialogFragment builds the dialog before onCreateView runs, so this window setup precedes
        // any content.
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
            // Window features must be requested before content is set, which is why this happens
            // in onCreateDialog.
            edialog.requestWindowFeature(1);
        }

        return superDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();

        // getDialog is null for a fragment not shown as a dialog, so these checks throw in that
        // case.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(ZERO));
    }

}
