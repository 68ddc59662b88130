package com.velmerio.ui.main.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.velmerio.ui.loading.LoadingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.TestSupport;
import backend.BackendServer;

/** Job 14: speed match from the home tab, the call screen, and the rules of both. */
@RunWith(RobolectricTestRunner.class)
public class MatchCallTest {

    private BackendServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        IMStore.reset();
        TRTCAVCallImpl.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        SPUtils.getInstance("info").put("token", server.state().createToken("100001"), true);
        SPUtils.getInstance("info").put("uid", "100001", true);
        main = TestSupport.follow(Robolectric.buildActivity(LoadingActivity.class).setup().get(), 15_000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void match(String type) {
        Bundle args = new Bundle();
        args.putString("match_type", type);
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.matchFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoMatchOpensTheCallScreen() {
        match("video");
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof CallFragment, 15_000);
        CallFragment call = (CallFragment) TestSupport.shownFragment(main);
        assertTrue(call.isVideoCall);
    }
}
