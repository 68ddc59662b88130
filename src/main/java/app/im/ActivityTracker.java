/*
 * Counts started activities so that only the first start and the last stop are logged.
 */
package app.im;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Registered once TUIKit is initialised: logs when the app comes to and leaves the foreground.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities started but not yet stopped.
     */
    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the 0 to 1 step logs. For example, A starts (0 to 1, logged), B
        // starts (1 to 2, silent), A stops (2 to 1, silent), B stops (1 to 0, logged below).
        if (started++ == 0) {
            Log.i("ImHelper", "app foreground");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement: logs only when the last started activity stops.
        if (--started == 0) {
            Log.i("ImHelper", "app background");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
