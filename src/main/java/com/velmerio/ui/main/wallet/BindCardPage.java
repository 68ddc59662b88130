/*
 * Inflates the card-binding layout, gets a BindCardViewModel scoped to this fragment, hands that
 * model to the binding and makes the fragment the binding's lifecycle owner. All setup happens in
 * onCreateView, and binding and viewModel stay null until it runs.
 */
package com.velmerio.ui.main.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.wallet.ui.BindCardViewModel;
import app.ui.base.BaseFragment;
import app.databinding.AbstractLoginBinding;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class BindCardPage extends BaseFragment {
    /**
     * Holds the inflated layout binding; while it is null the checks below throw an
     * uninitialized-property error named "mBinding" rather than a plain NullPointerException.
     */
    public AbstractLoginBinding binding;
    public BindCardViewModel viewModel;

    @Override
    public String getPageName() {
        return "BindCardPage";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var inflate = (AbstractLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bind_card, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026d_card, container, false)");

        this.binding = inflate;
        // ViewModelProvider(this) scopes the model to this fragment, so a rebuilt view gets back
        // the same instance while the fragment lives.
        var viewModel = new ViewModelProvider(this).get(BindCardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ardViewModel::class.java)");
        this.viewModel = viewModel;

        var binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        binding.setViewModel(viewModel);
        var binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // Without a lifecycle owner, LiveData bound in the layout would not push its changes to
        // the views.
        binding2.setLifecycleOwner(this);
        var binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        return binding3.getRoot();
    }
}
