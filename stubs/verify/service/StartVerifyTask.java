// Stand-in for the task that starts the Alipay identity (face) verification SDK's own face check
// (its container activity). The face check is an outside service that can't run here, so the task
// answers "not verified": the callback gets {"resultStatus": "4000", "certifyId": <the id asked
// for>, "memo": "..."} and the service counts as finished. The app learns the real outcome from its
// backend (/cert/queryCert), which it asks when its page comes back.
package verify.service;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import verify.log.VerifyTracker;
import verify.service.callback.VerifyCallback;

public class StartVerifyTask implements Runnable {
    /** The resultStatus the stand-in reports: the user was not verified. */
    public static final String NOT_VERIFIED = "4000";

    private final VerifyService service;
    private final Activity activity;
    private final JSONObject params;
    private final VerifyCallback callback;

    public StartVerifyTask(VerifyService service, Activity activity, JSONObject params, VerifyCallback callback) {
        this.service = service;
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        VerifyTracker.record("faceCheckUnavailable");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", NOT_VERIFIED);
        result.put("certifyId", params.getString("certifyId"));
        result.put("memo", activity == null ? "no activity" : "face check not available");
        service.started = false;
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
