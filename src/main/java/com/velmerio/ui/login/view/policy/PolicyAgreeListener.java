/*
 * Click handler that passes a tap on the agree control to the PolicyCallback given at
 * construction.
 */
package com.velmerio.ui.login.view.policy;

import android.view.View;

public final class PolicyAgreeListener implements View.OnClickListener {

    public final PolicyCallback callback;

    public PolicyAgreeListener(PolicyCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        PolicyCallback policyCallback = this.callback;
        // The callback is called as is; constructing this listener with null makes each click
        // throw.
        policyCallback.onAgree();
    }
}
