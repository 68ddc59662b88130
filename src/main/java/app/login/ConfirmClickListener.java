/*
 * Handles a tap by calling autoNickNameCreate on the held SetInfoFragment; it behaves the same as
 * SetInfoConfirmClickListener.
 */
package app.login;

import android.view.View;

import com.velmerio.ui.login.SetInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    public final SetInfoFragment fragment;

    public ConfirmClickListener(SetInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        SetInfoFragment host = fragment;
        int ignored = SetInfoFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.autoNickNameCreate();
    }
}
