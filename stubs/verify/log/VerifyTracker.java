// Stand-in for the Alipay identity (face) verification SDK's event tracker, which is not served:
// keeps the recorded events in memory (and logs them) instead of reporting them to Alipay.
package verify.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class VerifyTracker {
    private static final List<String> EVENTS = new ArrayList<>();

    private VerifyTracker() {
    }

    public static synchronized void record(String event) {
        EVENTS.add(event);
        Log.i("VerifyTracker", event);
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<String> events() {
        return new ArrayList<>(EVENTS);
    }
}
