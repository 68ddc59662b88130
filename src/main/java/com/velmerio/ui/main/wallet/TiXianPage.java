/*
 * Builds the withdrawal form. It inflates the layout, binds a fragment-scoped TiXianViewModel, and
 * wires the currency picker, a balance observer and two policy toggle listeners. The policy
 * agreement lives in the fragment's selected field and in the view model's pendingFlag.
 * setSelectedState writes pendingFlag, the checkbox selection and the submit button background
 * together. On a rebuilt view the stored pendingFlag replaces the field, so the choice survives a
 * view rebuild while the view model lives.
 */
package com.velmerio.ui.main.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.wallet.ui.AmountInputObserver;
import app.wallet.ui.CurrencyPickerClickListener;
import app.wallet.ui.FlagToggleClickListener;
import app.wallet.ui.FlagToggleListener;
import app.wallet.ui.TiXianViewModel;
import app.ui.base.BaseFragment;
import app.databinding.TixianBaseBinding;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提现页面
 */
public final class TiXianPage extends BaseFragment {
    public static final int defaultTab = 0;


    public TixianBaseBinding binding;

    public TiXianViewModel viewModel;

    /**
     * Starting agreement value, true on a new fragment; it is overwritten from the view model when
     * the view is rebuilt, and setSelectedState does not change it.
     */
    public boolean selected = true;



    /**
     * Needs both viewModel and binding set or it throws an uninitialized-property error, so it
     * works only after onCreateView has assigned them. Example: setSelectedState(false) sets
     * pendingFlag to false, clears the checkbox's selected state and gives the submit button the
     * background_button_nonable drawable.
     */
    public final void setSelectedState(boolean selected) {
        TiXianViewModel tiXianViewModel = this.viewModel;
        if (tiXianViewModel != null) {
            tiXianViewModel.pendingFlag = selected;
            TixianBaseBinding tixianBaseBinding = this.binding;
            if (tixianBaseBinding != null) {
                tixianBaseBinding.policyCheckbox.setSelected(selected);
                if (selected) {
                    TixianBaseBinding tixianBaseBinding2 = this.binding;
                    if (tixianBaseBinding2 != null) {
                        tixianBaseBinding2.submitButton.setBackgroundResource(R.drawable.background_button);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    TixianBaseBinding tixianBaseBinding3 = this.binding;
                    if (tixianBaseBinding3 != null) {
                        tixianBaseBinding3.submitButton.setBackgroundResource(R.drawable.background_button_nonable);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Computed before binding is reassigned below: a non-null binding means this instance
        // already built a view, and a non-null bundle means the state was restored; in both cases
        // the view model's flag is used.
        boolean recreated = savedInstanceState != null || this.binding != null;
        var inflate = (TixianBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ti_xian, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026i_xian, container, false)");
        this.binding = inflate;
        // Same fragment scope as before, so a rebuilt view gets back the existing model together
        // with its pendingFlag.
        var viewModel = new ViewModelProvider(this).get(TiXianViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ianViewModel::class.java)");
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

        binding2.setLifecycleOwner(this);
        // Must come after the view model and binding are assigned, or setSelectedState throws.
        // A recreated view takes the choice kept in the view model, and the toggles go on from it.
        if (recreated) {
            this.selected = viewModel.pendingFlag;
        }
        setSelectedState(this.selected);

        var binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        binding3.priceText.setOnClickListener(new CurrencyPickerClickListener(this));
        var tiXianViewModel2 = this.viewModel;
        if (tiXianViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Observing with the view's lifecycle owner stops updates when the view is destroyed, so
        // observers do not pile up across view rebuilds.
        tiXianViewModel2.availableBalance.observe(getViewLifecycleOwner(), new AmountInputObserver(this));
        var binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // The checkbox and the separate policyCheckboxClick area below each get their own toggle
        // listener bound to this page.
        binding4.policyCheckbox.setOnClickListener(new FlagToggleListener(this));
        var binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        binding5.policyCheckboxClick.setOnClickListener(new FlagToggleClickListener(this));
        var binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        return binding6.getRoot();
    }

    /**
     * 界面名称
     *
     * @return 名称
     */
    @Override
    public String getPageName() {
        return "TiXianPage";
    }
}
