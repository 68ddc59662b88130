package com.velmerio.ui.login.view.policy;

import android.view.View;

import com.velmerio.ui.login.view.PolicyView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the policy view. Gone, it also gives up its layout space.
 */
public final class PolicyHideListener implements View.OnClickListener {

    public final PolicyView view;

    public PolicyHideListener(PolicyView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        PolicyView policyView = this.view;
        Intrinsics.checkNotNullParameter(policyView, "this$0");
        policyView.setVisibility(View.GONE);
    }
}
