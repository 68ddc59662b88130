package app;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.util.Map;

import app.net.NetHelper;
import app.session.UserSession;

/**
 * Robolectric gives each test a new application but keeps static state within the sandbox; this
 * clears what the app caches statically, as a new process would start.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void freshProcess() throws Exception {
        // utilcode caches SPUtils (and its SharedPreferences) per file name
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
        UserSession.token = null;
        UserSession.userId = null;
        UserSession.userDetail = null;
        NetHelper.customHost = null;
    }
}
