/*
 * Singleton verification callback that writes each key/value pair of a result map to the log under
 * the IdentityAuthPage tag. It changes no state.
 */
package app.friend.setting.coroutine;

import android.util.Log;

import com.velmerio.ui.main.setting.IdentityAuthPage;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import verify.service.callback.VerifyCallback;

public final class AlipayResultListener implements VerifyCallback {
    public static final AlipayResultListener INSTANCE = new AlipayResultListener();

    @Override
    public final void onResult(Map resultMap) {
        String str = IdentityAuthPage.pendingCertId;
        Intrinsics.areEqual((String) resultMap.get("resultStatus"), "9001");
        Intrinsics.checkNotNullExpressionValue(resultMap, "it");
        // Keys and values are cast to String, so any non-String entry throws ClassCastException
        // here. The empty maps sent by IdentityAuthCallback on failure log nothing.
        for (Map.Entry entry : (Set<Map.Entry>) resultMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            Log.i("IdentityAuthPage", "get result " + key + " - " + value);
        }
    }
}
