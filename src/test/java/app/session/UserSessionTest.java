/*
 * Checks that UserSession saves the token and uid to the "info" preferences and reads them back
 * once its static cache is cleared.
 */
package app.session;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import app.TestSupport;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void savedSessionIsReadBackFromPreferences() throws Exception {
        TestSupport.freshProcess();
        UserSession.setToken("token-1");
        UserSession.setUserId("100001");
        // Saving runs on the IO dispatcher.
        long deadline = System.nanoTime() + 5_000_000_000L;
        SPUtils prefs = SPUtils.getInstance("info");
        // Polls in 10 ms steps for up to five seconds until both values are stored; a timeout does
        // not fail here, but the asserts below do.
        while (!(prefs.getString("uid").equals("100001") && prefs.getString("token").equals("token-1"))
                && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        // A new process starts with nothing cached.
        UserSession.token = null;
        UserSession.userId = null;

        // With the cached fields null, the getters must return the values saved in the
        // preferences.
        assertEquals("token-1", UserSession.getToken());
        assertEquals("100001", UserSession.getUserId());
    }
}
