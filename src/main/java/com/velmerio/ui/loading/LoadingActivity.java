/*
 * Launch screen that sets its layout, initializes the Tencent IM UI kit when an SDK app id is
 * present, and then starts a coroutine on the IO dispatcher that runs delayJump with this
 * activity. The two helpers are static and take the activity as a parameter. launchNavigation
 * switches to the main dispatcher and runs a LoadingJumpContinuation for the activity and flag.
 * startNextActivity picks the next screen, starts it and finishes this one. The coroutine runs in
 * the activity's lifecycle scope, so it is cancelled if the activity is destroyed before the jump.
 */
package com.velmerio.ui.loading;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import app.im.MessageChecker;
import app.loading.DelayJumpCoroutineKt;
import app.loading.LoadingJumpContinuation;
import app.ui.base.BaseActivity;
import app.databinding.BarrierLayoutBinding;

import com.velmerio.App;
import com.velmerio.ui.login.LoginActivity;
import com.velmerio.ui.main.MainActivity;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoadingActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LoadingActivity", "onCreate: ");

        // Get the binding
        BarrierLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_loading);

        // Initialize the TIMSDK
        Number sdkAppId = App.sdkAppId;
        // When App.sdkAppId is null, the IM UI kit is not initialized and MessageChecker.enabled
        // is left unchanged. Otherwise the kit gets fresh default SDK, face and general configs.
        // LoginSelectPage repeats the same block.
        if (sdkAppId != null) {
            int appid = sdkAppId.intValue();
            MessageChecker.enabled = true;
            TUIKitConfigs configs = TUIKit.getConfigs();
            configs.setSdkConfig(new V2TIMSDKConfig());
            configs.setCustomFaceConfig(new CustomFaceConfig());
            configs.setGeneralConfig(new GeneralConfig());
            TUIKit.init(App.appContext, appid, configs);
        }

        // Launch a jump task async
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> DelayJumpCoroutineKt.delayJump(this, continuation)
        );
    }

    // Starts the next activity and closes this one
    public static final void startNextActivity(LoadingActivity self, boolean isFormalFlow) {
        // A flag of true goes to LoginActivity, and false goes to MainActivity.
        Class<?> nextClass = isFormalFlow ? LoginActivity.class : MainActivity.class;
        self.startActivity(new Intent(self, nextClass));
        // Finishing removes the loading screen from the back stack, so Back from the next screen
        // does not return here.
        self.finish();
    }

    // Runs the jump on the main thread
    public static final Object launchNavigation(LoadingActivity self, boolean isFormalFlow, Continuation<? super Unit> continuation) {
        // switch to the main thread to start activity
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new LoadingJumpContinuation(self, isFormalFlow, null), continuation);
        // If withContext suspends, it returns the COROUTINE_SUSPENDED marker, and that marker has
        // to be passed up so the caller suspends too. Any other result means the switch and jump
        // completed at once, and the call reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
