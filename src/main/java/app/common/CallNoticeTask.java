/*
 * Re-posts a call notification with new text. It cancels the current one under a fixed tag and id,
 * sets the content text from a string resource, and notifies again with the same tag and id.
 */
package app.common;

import android.app.Notification;

import com.velmerio.App;
import com.cyvaza.friend.R;

public class CallNoticeTask implements Runnable {

    public CallNoticeTask(CallNotificationHelper imple, Notification.Builder builder) {
        this.owner = imple;
        this.builder = builder;
    }

    public final CallNotificationHelper owner;
    public final Notification.Builder builder;

    @Override
    public void run() {
        final String NOTIFY_TAG = "tuikit_call_msg";
        owner.notificationManager.cancel(NOTIFY_TAG, 521);
        builder.setContentText(App.appContext.getString(R.string.call_nos));
        Notification notic = builder.build();
        // Plain assignment replaces any flags the builder set; DEFAULT_ALL then turns on default
        // sound, vibration and lights.
        notic.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        notic.defaults = Notification.DEFAULT_ALL;
        owner.notificationManager.notify(NOTIFY_TAG, 521, notic);
    }
}
