// Stand-in for the Alipay identity (face) verification SDK's logger, which is not served: writes
// to the Android log under the given tag.
package verify.log;

import android.util.Log;

public final class VerifyLogger {
    private final String tag;

    private VerifyLogger(String tag) {
        this.tag = tag;
    }

    public static VerifyLogger get(String tag) {
        return new VerifyLogger(tag);
    }

    /** priority as android.util.Log (6 = ERROR). */
    public void log(int priority, Throwable error, String message) {
        Log.println(priority, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
