package com.velmerio.ui.main.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.MainFragment;
import com.velmerio.ui.main.recom.RecommendPage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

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
     * page to main and opens the my tab. Pages of other areas that are not in this build open as
     * empty pages.
     */
    static MainMyFragment openMyTab(BackendServer server, String uid) throws Exception {
        // the device plays the recommend page's voice files; here each one is a 5 s clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        String token = server.state().createToken(uid);
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        Activity activity = startLoggedIn(server, uid);
        NavHostFragment host = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().getFragments().get(0);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader loader, @NonNull String className) {
                try {
                    return super.instantiate(loader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        TestSupport.idleUntil(() -> TestSupport.shownFragment(activity) instanceof MainFragment
                || ((RecommendPage) TestSupport.shownFragment(activity)).pagerAdapter.getItemCount() > 0, 10_000);
        if (TestSupport.shownFragment(activity) instanceof RecommendPage) {
            click(((RecommendPage) TestSupport.shownFragment(activity)).getBinding().selfText);
        }
        return myTab(activity);
    }

    /** The my tab of the main screen now shown (selected if needed). */
    static MainMyFragment myTab(Activity activity) {
        MainFragment mainFragment = shown(activity, MainFragment.class);
        mainFragment.getBinding().tabLayout.getTabAt(3).select();
        TestSupport.idleUntil(() -> mainFragment.getChildFragmentManager().findFragmentByTag("f3") != null
                && mainFragment.getChildFragmentManager().findFragmentByTag("f3").isResumed(), 5_000);
        return (MainMyFragment) mainFragment.getChildFragmentManager().findFragmentByTag("f3");
    }

    static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the navigation host shows a fragment of the given class, and returns it. */
    static <T extends Fragment> T shown(Activity activity, Class<T> page) {
        TestSupport.idleUntil(() -> page.isInstance(TestSupport.shownFragment(activity)), 5_000);
        return page.cast(TestSupport.shownFragment(activity));
    }

    /** A picture in the device's gallery folder (where the gallery stand-in looks). */
    static File galleryPicture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** In the gallery dialog the tap opened, picks the newest picture and confirms. */
    static void pickNewestPicture() {
        AlertDialog gallery = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView list = find(gallery.getWindow().getDecorView(), ListView.class, null);
        list.performItemClick(list.getChildAt(0), 0, 0);
        gallery.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the picker dialog now shown, turns the wheels to the rows given (in order) and confirms. */
    static void pick(String[] wheels, int... values) {
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10_000);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < values.length; i++) {
            find(dialog.getWindow().getDecorView(), NumberPicker.class, wheels[i]).setValue(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
    }

    static final String[] OPTIONS = {"options1", "options2", "options3"};
    static final String[] DATE = {"year", "month", "day"};

    static <T extends View> T find(View view, Class<T> type, String description) {
        if (type.isInstance(view) && (description == null || description.equals(String.valueOf(view.getContentDescription())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
