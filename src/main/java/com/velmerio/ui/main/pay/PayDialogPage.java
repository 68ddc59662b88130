/*
 * Bottom-sheet dialog that hosts a PayLayout and reacts to its payment outcome. In the default nav
 * mode, a successful payment navigates to an in-app web page and a cancel pops the navigation back
 * stack. In any other mode, cancel dismisses the dialog and success does nothing here. When the
 * view is destroyed, it notifies the optional finish listener, clears it and hides the pay
 * layout's gold section.
 */
package com.velmerio.ui.main.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import app.pay.OnFinishListener;
import app.pay.ActionPayDialogToH5;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.cyvaza.friend.R;

import kotlin.UninitializedPropertyAccessException;

public final class PayDialogPage extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView; onDestroyView depends on it and throws if the view was never
     * created.
     */
    public PayLayout mPayLayout;
    @Nullable
    public OnFinishListener presenter;
    /**
     * Each callback compares this with equals when it fires, so a change made after the view
     * exists still governs later outcomes.
     */
    public String navigationMode = "nav";

    public PayDialogPage() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_dialog, container);

        PayLayout payLayout = view.findViewById(R.id.payLayout);

        mPayLayout = payLayout;

        payLayout.setCallback(new PayLayout.PayCallback() {

            @Override
            public void onPaySuccess() {
                if ("nav".equals(navigationMode)) {
                    // Passes the agreement page address and a null second argument to the
                    // generated navigation action.
                    NavHostFragment.findNavController(PayDialogPage.this)
                            .navigate(new ActionPayDialogToH5(
                                    "https://static.example/app/agreement/recharge.html", null
                            ));
                }

            }

            @Override
            public void onPayCancel() {
                PayDialogPage page = PayDialogPage.this;
                if ("nav".equals(page.navigationMode)) {
                    NavHostFragment.findNavController(page)
                            .navigateUp();
                } else {
                    page.dismiss();
                }
            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Copied to a local and cleared below, so onFinish runs at most once for a registered
        // listener, even across repeated view destruction.
        OnFinishListener current = this.presenter;
        if (current != null) {
            OnFinishListener listener = current;
            listener.onFinish();
        }

        this.presenter = null;
        PayLayout payLayout = this.mPayLayout;
        if (payLayout == null) {
            throw new UninitializedPropertyAccessException("mPayLayout");
        } else {
            // Hides the gold section so the shared layout does not keep it visible after this
            // dialog's view is gone.
            payLayout.setGoldVisible(false);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
