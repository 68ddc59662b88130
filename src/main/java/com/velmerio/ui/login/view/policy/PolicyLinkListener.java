/*
 * Click handler that forwards a policy-link tap to the listener currently set on the PolicyView,
 * read at click time.
 */
package com.velmerio.ui.login.view.policy;

import android.view.View;

import com.velmerio.ui.login.view.PolicyView;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyLinkListener implements View.OnClickListener {

    public final PolicyView view;

    public PolicyLinkListener(PolicyView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        PolicyView policyView = this.view;
        Intrinsics.checkNotNullParameter(policyView, "this$0");
        // The listener is read on each click, so a listener set after this one was built still
        // receives the tap.
        PolicyCallback policyCallback = policyView.listener;
        // With no listener set, the tap does nothing.
        if (policyCallback != null) {
            policyCallback.onLinkClick();
        }
    }
}
