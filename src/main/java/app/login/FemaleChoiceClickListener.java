/*
 * Handles a tap by passing Boolean.FALSE to the host fragment's setSelectSexBoy, exactly as
 * FemaleChoiceAltClickListener does.
 */
package app.login;

import android.view.View;

import com.velmerio.ui.login.SetInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FemaleChoiceClickListener implements View.OnClickListener {

    public final SetInfoFragment fragment;

    public FemaleChoiceClickListener(SetInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        SetInfoFragment host = fragment;
        int ignored = SetInfoFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.setSelectSexBoy(Boolean.FALSE);
    }
}
