/*
 * Fragment for logging in with a verification code. All of its setup happens in onCreateView. It
 * inflates the form binding, gets a VerificationViewModel, gives that model a coroutine scope,
 * binds the model to the layout, and seeds the input's dropdown from the model's history list.
 */
package com.velmerio.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.login.verification.VerificationViewModel;
import app.ui.base.BaseFragment;
import app.databinding.FormBaseBinding2;

import com.cyvaza.friend.R;

import java.util.ArrayList;
import java.util.List;

public final class LoginByVerificationCode extends BaseFragment {
    public FormBaseBinding2 binding;
    public VerificationViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Init the binding and view model
        this.binding = FormBaseBinding2.inflate(inflater, container, false);
        // ViewModelProvider(this) scopes the model to the fragment, so the same instance is
        // returned when the view is recreated.
        this.viewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        // Init the view model
        this.getViewModel().scope = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
        // Bind the view model to the layout
        this.getBinding().setModel(this.getViewModel());
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        this.getBinding().setLifecycleOwner(this);

        // Copies the history list's current value once. A null value gives an empty dropdown, and
        // later changes to historyList are not reflected in this adapter.
        List<String> array = new ArrayList<>();
        List<String> value = this.getViewModel().historyList.getValue();
        if (value != null)
            array.addAll(value);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this.requireContext(), R.layout.my_dropdown_item, array);
        this.getBinding().autoCompleteInput.setAdapter(adapter);

        return this.getBinding().getRoot();
    }

    public final FormBaseBinding2 getBinding() {
        return this.binding;
    }

    public final VerificationViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public String getPageName() {
        return "LoginByVerificationCode";
    }
}
