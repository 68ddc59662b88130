package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.velmerio.data.AppDatabase;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.ui.main.MainFragment;
import com.velmerio.ui.main.recom.RecommendPage;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.LiveData;

import app.call.match.MatchManager;
import app.common.LiveDataHolder;
import app.friend.dynamic.nav.MatchHelper;
import com.velmerio.data.AccountInfo;
import app.datastore.PhraseCache;
import app.im.MessageChecker;
import app.net.NetHelper;
import app.session.UserSession;
import app.store.EnvStore;
import backend.BackendServer;
import com.velmerio.App;

/**
 * Robolectric gives each test a new application but keeps static state within the sandbox; this
 * clears what the app caches statically, as a new process would start, and drives the app the way
 * its host does: the main looper, started activities, the backend replacement.
 */
public final class TestSupport {

    private TestSupport() {
    }

    private static final int BACKEND_PORT = freePort();

    private static int freePort() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void freshProcess() throws Exception {
        // utilcode caches SPUtils (and its SharedPreferences) per file name
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
        // NetHelper reads the host config setting once per process, so it is there before NetHelper starts.
        SPUtils.getInstance("info").put("hostConfig", "http://127.0.0.1:" + BACKEND_PORT + "/", true);
        UserSession.token = null;
        UserSession.userId = null;
        UserSession.userDetail = null;
        NetHelper.customHost = null;
        MessageChecker.enabled = false;
        // The main screen's static caches: LiveData events, greeting words, word lists, the hello records.
        LiveDataHolder.instance = null;
        UserSession.keywords.clear();
        PhraseCache.shortWords.clear();
        PhraseCache.phraseItems.clear();
        Field db = AppDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        // Not closed: a query of the last test may still hold it, and closing would wait on it.
        db.set(null, null);
        App.sdkAppId = null;
        EnvStore.env = null;
        // speed match: the match in flight and the rapid-match count
        MatchManager.callStarted = false;
        MatchManager.callHelper = null;
        Field enabled = MatchHelper.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(MatchHelper.INSTANCE, true);
        Field clicks = MatchHelper.class.getDeclaredField("clickTimes");
        clicks.setAccessible(true);
        ((List<?>) clicks.get(MatchHelper.INSTANCE)).clear();
        unset(UserSession.accountInfo);
        UserSession.accountInfo.setValue(AccountInfo.Companion.getInvalidAccount());
    }

    /**
     * Puts a static LiveData back to "never set", as in a new process; this also drops a value
     * posted by an earlier test whose delivery went with that test's main looper, which would
     * otherwise swallow every later postValue.
     */
    public static void unset(LiveData<?> data) throws Exception {
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        notSet.setAccessible(true);
        for (String name : new String[]{"mData", "mPendingData"}) {
            Field value = LiveData.class.getDeclaredField(name);
            value.setAccessible(true);
            value.set(data, notSet.get(null));
        }
        Field version = LiveData.class.getDeclaredField("mVersion");
        version.setAccessible(true);
        version.setInt(data, -1);
    }

    /**
     * Starts the backend replacement and points the app's host and host config at it. Each backend
     * of the test run listens on the same free loopback port.
     */
    public static BackendServer backend() throws Exception {
        retrofitCallbacksOnMainThread();
        freshProcess();
        BackendServer server = BackendServer.start(BACKEND_PORT);
        server.logRequests = false;
        SPUtils.getInstance("info").put("host", server.baseUrl(), true);
        NetHelper.INSTANCE.refreshHost();
        return server;
    }

    /**
     * On a device Retrofit picks its Android platform and delivers enqueue() callbacks on the main
     * thread; on the JVM (Robolectric) it picks the plain platform, which calls back on OkHttp's
     * threads. This gives the app the device's platform; services built after it use it.
     */
    static void retrofitCallbacksOnMainThread() throws Exception {
        Field field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        field.setAccessible(true);
        Class<?> android = Class.forName("retrofit2.Platform$Android");
        if (android.isInstance(field.get(null))) {
            return;
        }
        Constructor<?> create = android.getDeclaredConstructor();
        create.setAccessible(true);
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), create.newInstance());
    }

    /**
     * Runs the main looper (and lets background work go on) until cond holds. The looper's clock
     * moves on with the time waited, so delayed main-thread work comes due as on a device.
     */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for `from` to start another activity and starts it as the system would. */
    public static Activity follow(Activity from, long timeoutMs) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMs);
        try {
            Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next[0]).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app from the launcher with uid's saved session (today's popups already seen) and
     * returns the screen it goes on to.
     */
    public static Activity launchLoggedIn(BackendServer server, String uid) throws Exception {
        String token = server.state().createToken(uid);
        NetHelper.apiService.submitPopupRecord(token, 1).execute();
        NetHelper.apiService.submitPopupRecord(token, 2).execute();
        SPUtils.getInstance("info").put("token", token, true);
        SPUtils.getInstance("info").put("uid", uid, true);
        return follow(Robolectric.buildActivity(LoadingActivity.class).setup().get(), 15_000);
    }

    /** Waits for the recommend page (shown once a day) or main, and goes on from the recommend page to main. */
    public static void leaveRecommendPage(Activity main) {
        idleUntil(() -> shownFragment(main) instanceof MainFragment
                || ((RecommendPage) shownFragment(main)).pagerAdapter.getItemCount() > 0, 10_000);
        if (shownFragment(main) instanceof RecommendPage) {
            click(((RecommendPage) shownFragment(main)).getBinding().selfText);
        }
    }

    /** Selects a main tab (0 home, 1 dynamic, 2 messages, 3 my) and returns its page. */
    public static Fragment tab(Activity main, int index) {
        idleUntil(() -> shownFragment(main) instanceof MainFragment, 5_000);
        MainFragment tabs = (MainFragment) shownFragment(main);
        tabs.getBinding().tabLayout.getTabAt(index).select();
        idleUntil(() -> tabs.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && tabs.getChildFragmentManager().findFragmentByTag("f" + index).isResumed(), 5_000);
        return tabs.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null || toast.getView() == null) {
            return text;
        }
        TextView view = find(toast.getView(), TextView.class, null);
        return view == null ? null : view.getText().toString();
    }

    /**
     * The first view (depth first) under view of the given type and, unless description is null,
     * with that content description.
     */
    public static <T extends View> T find(View view, Class<T> type, String description) {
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

    /** The fragment that the activity's navigation host shows, or null. */
    public static Fragment shownFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                List<Fragment> shown = f.getChildFragmentManager().getFragments();
                return shown.isEmpty() ? null : shown.get(shown.size() - 1);
            }
        }
        return null;
    }
}
