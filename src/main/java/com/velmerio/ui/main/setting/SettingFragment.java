/*
 * Builds the settings screen and routes its taps. onCreateView inflates the layout, attaches a
 * listener to each row, shows the version, asks SettingDataHelper to pre-cache and starts the
 * cache-size load. onClick dispatches on the tapped view's id and navigates through that view's
 * NavController, either by an action id or with a web page address. The cache row clears Glide's
 * caches and then reloads the size; the logout row ends the session and returns to login.
 */
package com.velmerio.ui.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.velmerio.data.SettingDataHelper;
import com.velmerio.ui.login.LoginActivity;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.databinding.SettingsBinding2;
import app.friend.dynamic.nav.MatchHelper;
import app.friend.setting.coroutine.CacheSizeLoad;
import app.friend.setting.coroutine.SettingFragmentAvatarClickListener;
import app.friend.setting.coroutine.SettingFragmentBindingClickListener;
import app.friend.setting.coroutine.SettingFragmentClickListener;
import app.friend.setting.coroutine.SettingFragmentDialogClickListener;
import app.friend.setting.coroutine.SettingFragmentFirstClick;
import app.friend.setting.coroutine.SettingFragmentFourthClick;
import app.friend.setting.coroutine.SettingFragmentLoginClickListener;
import app.friend.setting.coroutine.SettingFragmentPhoneClickListener;
import app.friend.setting.coroutine.SettingFragmentSecondClick;
import app.friend.setting.coroutine.SettingFragmentSingletonClickListener;
import app.friend.setting.coroutine.SettingFragmentThirdClick;
import app.friend.setting.coroutine.SettingToH5Directions;
import app.im.LogoutCallback;
import app.session.UserSession;
import app.ui.base.BaseFragment;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings hub (layout fragment_setting). Each row's listener hands the row to onClick, which
 * opens what the row's id names; the cache row shows the image cache's size and clears it.
 */
public final class SettingFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_ID = 0;

    /**
     * Set in onCreateView and read by getBinding; null before the view is created.
     */
    public SettingsBinding2 binding;

    @Override
    public String getPageName() {
        return "SettingFragment";
    }

    public final SettingsBinding2 getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // The back icon gets one shared listener built without this fragment; each other row's
        // listener holds this fragment.
        binding.iconBack.setOnClickListener(SettingFragmentSingletonClickListener.INSTANCE);
        binding.settingCharge.setOnClickListener(new SettingFragmentClickListener(this));
        binding.settingLoginPasswd.setOnClickListener(new SettingFragmentPhoneClickListener(this));
        binding.settingClearPicCache.setOnClickListener(new SettingFragmentAvatarClickListener(this));
        binding.settingBeauty.setOnClickListener(new SettingFragmentFirstClick(this));
        binding.settingBlackList.setOnClickListener(new SettingFragmentBindingClickListener(this));
        binding.settingUserAgreement.setOnClickListener(new SettingFragmentSecondClick(this));
        binding.settingUserPrivacy.setOnClickListener(new SettingFragmentThirdClick(this));
        binding.settingAbout.setOnClickListener(new SettingFragmentFourthClick(this));
        binding.settingUnsubscribe.setOnClickListener(new SettingFragmentDialogClickListener(this));
        binding.settingLoginOut.setOnClickListener(new SettingFragmentLoginClickListener(this));
        binding.valueVersion.setText(AppUtils.getAppVersionName());
        // The price pages read the call prices and the anchor level cached here.
        SettingDataHelper.Companion.getINS().preCache();
        // Runs in the fragment's lifecycle scope on the IO dispatcher, so the size is read off the
        // main thread and the work is cancelled when the fragment is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0,
                (scope, continuation) -> CacheSizeLoad.load(this, continuation), 2, null);
        return binding.getRoot();
    }

    @Override
    public void onClick(View row) {
        // Each branch compares the tapped view's id with a row id; a view whose id matches no row
        // does nothing.
        int id = row.getId();
        if (id == R.id.setting_charge) {
            // isAnchor picks the price page: anchors go to the price-setting action, everyone else
            // to the ordinary one.
            navigate(row, isAnchor() ? R.id.action_setting_to_price_set : R.id.action_setting_to_price_set_nor);
        } else if (id == R.id.setting_login_passwd) {
            navigate(row, R.id.action_setting_to_change_password);
        } else if (id == R.id.setting_clear_pic_cache) {
            // Glide clears its memory cache on the main thread and its disk cache off it, so the
            // memory step runs here before the IO launch.
            Glide.get(requireContext()).clearMemory();
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, (scope, continuation) -> {
                Glide.get(row.getContext()).clearDiskCache();
                // Reloading the size after the disk cache is cleared lets the row show the emptied
                // cache.
                return CacheSizeLoad.load(this, continuation);
            }, 2, null);
        } else if (id == R.id.setting_beauty) {
            navigate(row, R.id.action_setting_to_video_beauty);
        } else if (id == R.id.setting_black_list) {
            navigate(row, R.id.action_setting_to_black_list);
        } else if (id == R.id.setting_user_agreement) {
            // The H5 direction takes the page address; its second argument is passed as null for
            // each of the three web pages.
            ViewKt.findNavController(row).navigate(new SettingToH5Directions("https://static.example/app/agreement/user.html", null));
        } else if (id == R.id.setting_user_privacy) {
            ViewKt.findNavController(row).navigate(new SettingToH5Directions("https://static.example/app/agreement/privacy.html", null));
        } else if (id == R.id.setting_about) {
            ViewKt.findNavController(row).navigate(new SettingToH5Directions("https://static.example/app/agreement/about.html", null));
        } else if (id == R.id.setting_unsubscribe) {
            navigate(row, R.id.action_setting_to_unsubscribe);
        } else if (id == R.id.setting_login_out) {
            // Logout order: leave the match group, blank the saved user id and token, open the
            // login screen, finish this activity so back cannot return to it, then log out of
            // TUIKit.
            MatchHelper.INSTANCE.leaveLevelMatchGroup();
            UserSession.setUserId("");
            UserSession.setToken("");
            startActivity(new Intent(getContext(), LoginActivity.class));
            requireActivity().finish();
            TUIKit.logout(new LogoutCallback());
        }
    }

    /**
     * Looks up the NavController from the tapped view's hierarchy and navigates by an action id
     * carrying no arguments.
     */
    private static void navigate(View row, int actionId) {
        NavDirections directions = new ActionOnlyNavDirections(actionId);
        ViewKt.findNavController(row).navigate(directions);
    }
}
