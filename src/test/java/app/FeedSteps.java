package app;

import static app.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.base.view.PicSelectView;
import com.velmerio.data.DynamicNews;
import com.velmerio.ui.main.MainActivity;
import com.velmerio.ui.main.info.FriendInfoFragment;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.databinding.DynamicNewsBinding;
import app.friend.dynamic.nav.MainDynamicFragment;
import app.datastore.CouponManager;
import backend.BackendServer;

/** Steps shared by the feed, publish, friend info and report tests; the gallery steps also serve the my pages. */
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
        MainActivity main = (MainActivity) TestSupport.launchLoggedIn(server, uid);
        TestSupport.leaveRecommendPage(main);
        return main;
    }

    /** The dynamic tab, once its first page has loaded. */
    public static MainDynamicFragment feed(MainActivity main) {
        MainDynamicFragment feed = (MainDynamicFragment) TestSupport.tab(main, 1);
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
        pickNewestPicture();
    }

    /** In the gallery dialog the tap opened, picks the newest picture and confirms. */
    public static void pickNewestPicture() {
        AlertDialog gallery = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView list = TestSupport.find(gallery.getWindow().getDecorView(), ListView.class, null);
        list.performItemClick(list.getChildAt(0), 0, 0);
        gallery.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
