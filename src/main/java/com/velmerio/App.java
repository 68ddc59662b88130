package com.velmerio;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import app.net.HostCallback;
import app.net.NetHelper;
import app.store.UmengInitAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The application. It keeps the process-wide singleton, its context and the IM app id that
 * NetHelper.initTUIKit records, and starts the SDKs once the privacy policy has been agreed.
 */
public class App extends Application {

    public static App instance;

    public static Context appContext;

    /** The IM SDK app id that TUIKit was initialised with; null until then. */
    public static Integer sdkAppId;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        Utils.init(this);
        // Consent given on an earlier run: the SDKs start with the process.
        if (SPUtils.getInstance("info").getBoolean("PrivacyPolicyStatus", false)) {
            initSdks();
        }
    }

    /**
     * Starts what needs the user's consent: analytics, and the host lookup that ends in the IM
     * SDK's init.
     */
    public void initSdks() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UmengInitAction(this, null));
        NetHelper.ossService.getHostInfo().enqueue(new HostCallback());
    }
}
