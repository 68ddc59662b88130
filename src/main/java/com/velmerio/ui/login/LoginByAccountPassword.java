/*
 * Fragment for logging in with a phone number and password. onCreateView inflates the form
 * binding. onViewCreated wires the clear button, the forget-password hint and the submit button,
 * adds a text watcher to the phone input, and fills that input's dropdown from the phone-number
 * history helper. The submit listener and the text watcher are each constructed with this
 * fragment.
 */
package com.velmerio.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.login.ForgetPasswordClickListener;
import app.login.LoginNoOpClickListener;
import app.login.LoginSubmitClickListener;
import app.login.PhoneNoHistory;
import app.core.pages.login.PhoneNoTextWatcher;
import app.ui.base.BaseFragment;
import app.databinding.FormBaseBinding;

import com.cyvaza.friend.R;

public final class LoginByAccountPassword extends BaseFragment {

    /**
     * Assigned in onCreateView, so getBinding returns null until the view has been created.
     */
    public FormBaseBinding binding;
    public final String loginTag = "LoginByPasswd";
    /**
     * Created with the fragment, so its phone-number list is already available when onViewCreated
     * builds the dropdown adapter.
     */
    public final PhoneNoHistory helper = new PhoneNoHistory();

    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Init the data binding
        this.binding = FormBaseBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assign listeners of clear button and forget-password link
        this.getBinding().clearButton.setOnClickListener(LoginNoOpClickListener.INSTANCE);
        this.getBinding().hintText.setOnClickListener(ForgetPasswordClickListener.INSTANCE);

        // Assign listener for login button
        this.getBinding().submitButton.setOnClickListener(new LoginSubmitClickListener(this));

        // Assign text watcher for phone number edit text
        this.getBinding().suggestInput.addTextChangedListener(new PhoneNoTextWatcher(this));

        // Assign adapter to phone number input
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this.requireContext(), R.layout.my_dropdown_item, this.helper.phoneNos);
        this.getBinding().suggestInput.setAdapter(adapter);
    }

    public final FormBaseBinding getBinding() {
        return this.binding;
    }

    @Override
    public String getPageName() {
        return "LoginByPasswdPage";
    }
}
