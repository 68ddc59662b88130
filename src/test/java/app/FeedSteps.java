package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.base.view.PicSelectView;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.data.AccountInfo;
import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.info.FriendInfoFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.common.LiveDataHolder;
import app.datastore.CouponManager;
import app.session.UserSession;
import backend.BackendServer;

/** Steps shared by the feed, publish, friend info and report tests. */
public final class FeedSteps {

    private FeedSteps() {
    }

    /** Starts the app from the launcher with a saved session of uid and returns MainActivity. */
    public static MainActivity startLoggedIn(BackendServer server, String uid) {
        IMStore.reset();
        // what a new process starts without: the cached account, coupons and posted events
        UserSession.accountInfo.setValue(AccountInfo.Companion.getInvalidAccount());
        CouponManager.cachedCoupon = null;
        LiveDataHolder.instance = null;
        SPUtils.getInstance("info").put("token", server.state().createToken(uid), true);
        SPUtils.getInstance("info").put("uid", uid, true);
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        MainActivity main = (MainActivity) TestSupport.follow(loading, 15_000);
        standInForPagesNotInTheBuild(main);
        return main;
    }

    /**
     * Pages of other areas that are not in the build yet (chat, pay) open as an empty page, so a
     * test can see that the navigation to them was asked for (the current destination).
     */
    private static void standInForPagesNotInTheBuild(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException notInTheBuild) {
                    return new DialogFragment();
                }
            }
        });
    }

    /** Opens a user's info page the way the app's lists do (user_id argument). */
    public static FriendInfoFragment openFriendInfo(MainActivity main, String uid) {
        Bundle args = new Bundle();
        args.putString("user_id", uid);
        nav(main).navigate(R.id.friendInfoFragment, args);
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof FriendInfoFragment, 5_000);
        FriendInfoFragment page = (FriendInfoFragment) TestSupport.shownFragment(main);
        TestSupport.idleUntil(() -> page.friendDetail != null, 10_000);
        return page;
    }

    public static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host);
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture in the device's gallery folder (where the gallery stand-in looks). */
    public static File galleryPicture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** Taps the slot and picks the gallery's newest picture. */
    public static void pick(PicSelectView slot) {
        click(slot.findViewById(R.id.image));
        AlertDialog gallery = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView list = gallery.getListView() != null ? gallery.getListView() : findList(gallery.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(0), 0, 0);
        gallery.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
