/*
 * Login entry fragment that offers verification-code and account login, shows a privacy dialog on
 * its first display, and keeps an agreement toggle whose state is stored in the "info"
 * preferences. onCreateView reads the stored flags and marks the dialog as shown in a background
 * coroutine. It also wires listeners that are each given this fragment, loads the background
 * image, and initializes the IM UI kit when an app id is present. setAgreementChecked is the
 * shared path for accepting or declining. It updates the toggle, saves the choice in the
 * background, and initializes the app SDKs on acceptance. The dialog listener is cleared in both
 * onDestroyView and onDestroy.
 */
package com.velmerio.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDirections;

import app.im.MessageChecker;
import app.login.AccountLoginNavClickListener;
import app.login.AgreementCheckboxClickListener;
import app.login.AgreementToggleClickListener;
import app.login.LoginPolicyCallback;
import app.login.PrivacyClickListener;
import app.login.UserAgreementClickListener;
import app.login.VerificationLoginClickListener;
import app.store.SetPassPrivacyPolicyAction;
import app.store.SetShowedPrivacyDialogAction;
import app.ui.base.BaseFragment;
import app.databinding.LoginBaseBinding;

import com.blankj.utilcode.util.SPUtils;

import com.bumptech.glide.Glide;
import com.velmerio.App;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LoginSelectPage extends BaseFragment {

    /**
     * Read once, when the fragment is constructed, and defaults to false. setAgreementChecked does
     * not update this field, so it only sets the toggle's initial state in onCreateView.
     */
    public boolean privacyPolicyAccepted = SPUtils.getInstance("info")
            .getBoolean("PrivacyPolicyStatus", false);

    public LoginBaseBinding binding;

    public NavDirections directions;

    public static final int DEFAULT_FLAG = 0;

    public final void setAgreementChecked(boolean isAgreed) {
        // Update the view and persist status
        getBinding().agreementToggle.setSelected(isAgreed);
        // The view changes at once on the calling thread, while the flag is saved on GlobalScope.
        // Because of that, the save is not cancelled when the fragment goes away.
        BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new SetPassPrivacyPolicyAction(isAgreed, null));
        // Only acceptance initializes the SDKs, and declining just updates the toggle and the
        // stored flag. Each call with true calls initSdks again.
        if (isAgreed) {
            // Init the sdks
            App app = App.instance;
            app.initSdks();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        LoginBaseBinding inflate = LoginBaseBinding.inflate(inflater, container, false);
        LoginBaseBinding binding = inflate;
        this.binding = binding;
        // The flag defaults to false, so the dialog shows on first creation. The flag is written
        // in the background, and once that write completes, later creations skip the dialog.
        if (!SPUtils.getInstance("info").getBoolean("PrivacyDialogShow", false)) {
            BuildersKt.launch(GlobalScope.INSTANCE,
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new SetShowedPrivacyDialogAction(null));
            this.getBinding().privacyDialog.setVisibility(View.VISIBLE);
        }

        this.getBinding().agreementToggle.setSelected(this.privacyPolicyAccepted);

        this.getBinding().verificationLoginButton.setOnClickListener(new VerificationLoginClickListener(this));
        this.getBinding().accountLoginButton.setOnClickListener(new AccountLoginNavClickListener(this));
        this.getBinding().privacyDialog.setListener(new LoginPolicyCallback(this));
        this.getBinding().agreementToggle.setOnClickListener(new AgreementToggleClickListener(this));
        this.getBinding().agreementCheckbox.setOnClickListener(new AgreementCheckboxClickListener(this));
        // Glide ties this load to the fragment's lifecycle, so it is dropped when the fragment is
        // destroyed.
        Glide.with(this).load(Integer.valueOf(R.drawable.bj_loading)).into(this.getBinding().backgroundImage);

        this.getBinding().privacyLink.setOnClickListener(new PrivacyClickListener(this));
        this.getBinding().userAgreementLink.setOnClickListener(new UserAgreementClickListener(this));

        // Init the TIMSdk
        Number sdkAppId = App.sdkAppId;
        // Runs on every onCreateView when App.sdkAppId is not null, and repeats the initialization
        // done in LoadingActivity.
        if (sdkAppId != null) {
            int appid = sdkAppId.intValue();
            MessageChecker.enabled = true;
            TUIKitConfigs configs = TUIKit.getConfigs();
            configs.setSdkConfig(new V2TIMSDKConfig());
            configs.setCustomFaceConfig(new CustomFaceConfig());
            configs.setGeneralConfig(new GeneralConfig());
            TUIKit.init(App.appContext, appid, configs);
        }

        return this.getBinding().getRoot();
    }

    public final LoginBaseBinding getBinding() {
        return this.binding;
    }

    @Override
    public String getPageName() {
        return "LoginSelectPage";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding field is never cleared, so the old view's dialog can still be reached here.
        // Clearing the listener again drops the dialog's reference to the callback, which was
        // built with this fragment.
        this.getBinding().privacyDialog.setListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the callback as soon as the view is torn down, before the fragment itself is
        // destroyed.
        this.getBinding().privacyDialog.setListener(null);
    }

}
