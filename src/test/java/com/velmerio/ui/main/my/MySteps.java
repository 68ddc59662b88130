package com.velmerio.ui.main.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.TestSupport;
import app.friend.dynamic.nav.MainMyFragment;
import app.net.NetHelper;
import backend.BackendServer;

/** Steps shared by the my-pages tests. */
final class MySteps {

    private MySteps() {
    }

    /** Starts the app from the launcher with a saved session of uid and returns MainActivity. */
    static Activity startLoggedIn(BackendServer server, String uid) {
        IMStore.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        SPUtils.getInstance("info").put("token", server.state().createToken(uid), true);
        SPUtils.getInstance("info").put("uid", uid, true);
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null, 15_000);
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    /** The MainActivity that startLoggedIn started, for moving it through its lifecycle. */
    static ActivityController<MainActivity> main;

    /**
     * Starts the app logged in as uid (today's popups already seen), goes on from the recommend
     * page to main and opens the my tab.
     */
    static MainMyFragment openMyTab(BackendServer server, String uid) throws Exception {
        // the device plays the recommend page's voice files; here each one is a 5 s clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        String token = server.state().createToken(uid);
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        Activity activity = startLoggedIn(server, uid);
        TestSupport.leaveRecommendPage(activity);
        return myTab(activity);
    }

    /** The my tab of the main screen now shown (selected if needed). */
    static MainMyFragment myTab(Activity activity) {
        return (MainMyFragment) TestSupport.tab(activity, 3);
    }

    static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host);
    }

    /** Waits until the navigation host shows a fragment of the given class, and returns it. */
    static <T extends Fragment> T shown(Activity activity, Class<T> page) {
        TestSupport.idleUntil(() -> page.isInstance(TestSupport.shownFragment(activity)), 5_000);
        return page.cast(TestSupport.shownFragment(activity));
    }

    /** In the picker dialog now shown, turns the wheels to the rows given (in order) and confirms. */
    static void pick(String[] wheels, int... values) {
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10_000);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < values.length; i++) {
            TestSupport.find(dialog.getWindow().getDecorView(), NumberPicker.class, wheels[i]).setValue(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
    }

    static final String[] OPTIONS = {"options1", "options2", "options3"};
    static final String[] DATE = {"year", "month", "day"};
}
