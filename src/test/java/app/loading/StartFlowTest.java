/*
 * Robolectric tests of the app start. LoadingActivity chooses login or main from the token and uid
 * saved in the "info" preferences. The application's SDK start depends on saved privacy consent
 * and on a host config fetched from the backend. Each test starts a new backend and resets the IM
 * store, so a login from an earlier test cannot leak in. Because the start work runs
 * asynchronously, the tests follow started activities or poll static state (IMStore, UserSession,
 * App.sdkAppId, EnvStore.env) until it settles.
 */
package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.ui.loading.LoadingActivity;
import com.velmerio.ui.login.LoginActivity;
import com.velmerio.ui.login.LoginSelectPage;
import com.velmerio.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestSupport;
import app.im.MessageChecker;
import app.store.EnvStore;
import com.velmerio.App;
import org.robolectric.RuntimeEnvironment;
import app.im.ImLoginContinuation;
import app.session.UserSession;
import backend.BackendServer;
import kotlin.Unit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/** The start from the launcher, with and without a saved session. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // IMStore holds the login user and joined groups statically, so it is cleared before every
        // test.
        IMStore.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity launch() {
        // setup() takes the activity through create, start and resume, where it begins choosing
        // the next screen.
        return Robolectric.buildActivity(LoadingActivity.class).setup().get();
    }

    @Test
    public void withoutSessionTheLoginScreenOpens() {
        Activity next = TestSupport.follow(launch(), 10_000);
        assertTrue(next instanceof LoginActivity);
        assertTrue(TestSupport.shownFragment(next) instanceof LoginSelectPage);
    }

    @Test
    public void savedSessionLogsInToImAndOpensMain() {
        // The token is valid on the backend for 100001, and both values are committed to
        // preferences before LoadingActivity reads them.
        String token = server.state().createToken("100001");
        SPUtils.getInstance("info").put("token", token, true);
        SPUtils.getInstance("info").put("uid", "100001", true);

        Activity loading = launch();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it finds; polling is needed
        // because the session check and the IM login finish asynchronously.
        TestSupport.idleUntil(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null, 15_000);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Main opens after the IM login as 100001 and after the user detail has been loaded into
        // UserSession.
        assertEquals("100001", IMStore.getLoginUser());
        assertEquals("小雨", UserSession.userDetail.getNickname());
        // Joined groups arrive after main has started, so they are awaited separately.
        TestSupport.idleUntil(() -> !IMStore.getJoinedGroups().isEmpty(), 5_000);
    }

    @Test
    public void consentStartsImWithTheServersAppIdAndChecksTheEnvironment() throws Exception {
        // Sets the backend's audit version, and consent is saved, before initSdks is called
        // directly rather than through the login screen.
        server.state().auditVersionCode = "1.2.0";
        SPUtils.getInstance("info").put("PrivacyPolicyStatus", true, true);
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        TestSupport.idleUntil(() -> EnvStore.env != null, 10_000);
        // With the backend reachable, the app id and the audit host both come from its config.
        assertEquals(1400600001, App.sdkAppId.intValue());
        assertEquals(server.baseUrl(), EnvStore.env.getAuditHost());
        assertTrue(MessageChecker.enabled);

        // Host config unreachable: TUIKit still starts, with the fixed app id.
        server.stop();
        // Cleared so that the wait below sees the value set by the second initSdks call, not the
        // first.
        App.sdkAppId = null;
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        TestSupport.idleUntil(() -> App.sdkAppId != null, 10_000);
        // When the config fetch fails, the app id falls back to this fixed value.
        assertEquals(1400523778, App.sdkAppId.intValue());
        // A new backend, so that tearDown has a running server to stop.
        server = TestSupport.backend();
    }

    @Test
    public void rejectedSessionGoesToLogin() {
        // The backend rejects this token, so the session check leads to login instead of main.
        SPUtils.getInstance("info").put("token", "expired", true);
        SPUtils.getInstance("info").put("uid", "100001", true);
        assertTrue(TestSupport.follow(launch(), 10_000) instanceof LoginActivity);
    }

    @Test
    public void imLoginReportsAnErrorWhenTheImKeyCannotBeHad() {
        // The continuation asks for the IM signature with UserSession.token; with this token the
        // request fails.
        UserSession.token = "expired";
        String[] error = new String[1];
        // invokeSuspend is called directly, and the assertions right after it expect the error to
        // have been reported by the time it returns.
        new ImLoginContinuation("100001", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                error[0] = errMsg;
            }
        }, null).invokeSuspend(Unit.INSTANCE);
        assertEquals("getSystemUserSig false", error[0]);
        // After the failure, no IM login user is set.
        assertEquals(null, IMStore.getLoginUser());
    }
}
