/*
 * Real-person verification entry screen. It wires the back icon to a no-op listener and the start
 * button to a permission listener that receives this page. toStartAuth moves on to the
 * verification flow through the navigation graph.
 */
package com.velmerio.ui.main.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import app.databinding.FragmentRealManAuthBinding;
import app.friend.ui.listener.RealManNoOpClickListener;
import app.friend.ui.listener.RealManPermissionClickListener;
import app.ui.base.BaseFragment;

import com.cyvaza.friend.R;

/**
 * 真人认证 页面
 */
public final class RealManAuthPage extends BaseFragment {

    @Override
    public String getPageName() {
        return "RealManAuthPage";
    }

    public static final int INITIAL_INDEX = 0;

    /**
     * Assigned in onCreateView, so getBinding returns null until then.
     */
    public FragmentRealManAuthBinding mBinding;
    public final FragmentRealManAuthBinding getBinding() {
        return mBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRealManAuthBinding.inflate(inflater,container,false);

        getBinding().iconBack.setOnClickListener(RealManNoOpClickListener.INSTANCE);

        getBinding().startButton.setOnClickListener(
                new RealManPermissionClickListener(this));

        return getBinding().getRoot();
    }

    public final void toStartAuth() {
        // The controller is found from the root view, so toStartAuth needs onCreateView to have
        // run and the view to sit inside a navigation host.
        NavController controller = ViewKt.findNavController(getBinding().getRoot());
        // Navigates by action id with no arguments.
        controller.navigate(new ActionOnlyNavDirections(R.id.action_to_start_auth));
    }
}
