package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.base.view.PicSelectView;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.data.DynamicNews;
import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.MainFragment;
import com.velmerio.ui.main.recom.RecommendPage;
import com.velmerio.ui.main.info.FriendInfoFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.databinding.DynamicNewsBinding;
import app.friend.dynamic.nav.MainDynamicFragment;
import app.net.NetHelper;
import app.datastore.CouponManager;
import backend.BackendServer;

/** Steps shared by the feed, publish, friend info and report tests. */
public final class FeedSteps {

    private FeedSteps() {
    }

    /**
     * Starts the app from the launcher with a saved session of uid (today's popups already seen)
     * and goes on from the recommend page to the main tabs.
     */
    public static MainActivity startLoggedIn(BackendServer server, String uid) throws Exception {
        IMStore.reset();
        // what a new process starts without: the cached coupons, a feed fetch under way
        CouponManager.cachedCoupon = null;
        MainDynamicFragment.Companion.setFetching(false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6_000, 0));
        String token = server.state().createToken(uid);
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        SPUtils.getInstance("info").put("token", token, true);
        SPUtils.getInstance("info").put("uid", uid, true);
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        MainActivity main = (MainActivity) TestSupport.follow(loading, 15_000);
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof MainFragment
                || ((RecommendPage) TestSupport.shownFragment(main)).pagerAdapter.getItemCount() > 0, 10_000);
        if (TestSupport.shownFragment(main) instanceof RecommendPage) {
            click(((RecommendPage) TestSupport.shownFragment(main)).getBinding().selfText);
        }
        return main;
    }

    /** Selects a main tab (0 home, 1 dynamic, 2 messages, 3 my) and returns its page. */
    public static Fragment tab(MainActivity main, int index) {
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof MainFragment, 5_000);
        MainFragment tabs = (MainFragment) TestSupport.shownFragment(main);
        tabs.getBinding().tabLayout.getTabAt(index).select();
        TestSupport.idleUntil(() -> tabs.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && tabs.getChildFragmentManager().findFragmentByTag("f" + index).isResumed(), 5_000);
        return tabs.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /** The dynamic tab, once its first page has loaded. */
    public static MainDynamicFragment feed(MainActivity main) {
        MainDynamicFragment feed = (MainDynamicFragment) tab(main, 1);
        TestSupport.idleUntil(() -> !feed.getAdapter().getNewsList().isEmpty(), 10_000);
        return feed;
    }

    /** The row of the feed's newest dynamic by uid. */
    public static DynamicNewsBinding row(MainDynamicFragment feed, String uid) {
        List<DynamicNews> news = feed.getAdapter().getNewsList();
        int position = 0;
        while (!news.get(position).getUid().equals(uid)) {
            position++;
        }
        feed.getBinding().recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (DynamicNewsBinding) feed.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    /** Opens a user's info page from the avatar of their dynamic in the feed. */
    public static FriendInfoFragment openFriendInfo(MainActivity main, String uid) {
        click(row(feed(main), uid).avatar);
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
