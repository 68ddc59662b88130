/*
 * Handles the reply to the environment check that HostCallback enqueues. If NetHelper accepts the
 * reply, the reported environment is an audit one and it names a non-empty audit host, the
 * callback points NetHelper at that host, refreshes, and keeps the result in EnvStore.env. In
 * every other case, it only logs.
 */
package app.net;

import android.util.Log;

import app.store.EnvStore;

import com.velmerio.data.EnvResult;
import com.velmerio.data.MsgBox;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EnvCheckCallback implements Callback<MsgBox<EnvResult>> {
    @Override
    public void onResponse(Call<MsgBox<EnvResult>> call, Response<MsgBox<EnvResult>> response) {
        MsgBox data = response.body();
        NetHelper netHelper = NetHelper.INSTANCE;
        if (netHelper.isResponseSuccess(response, data)) {
            EnvResult result = (EnvResult) data.getData();
            String abc = "checkEnv : do not need change";
            // isAuditEnv() returns an int, and only the value 1 starts a switch; 0 or any other
            // value leaves the host unchanged.
            if (result.isAuditEnv() == 1) {
                String auditHost = result.getAuditHost();
                boolean hasAuditHost = true;
                if ((auditHost == null || auditHost.length() == 0)) {
                    hasAuditHost = false;
                }
                // switch to the audit host only when one is given
                if (hasAuditHost) {
                    String tmp = result.getAuditHost();
                    // customHost is assigned before refreshHost() is called, the same order
                    // HostCallback uses.
                    NetHelper.customHost = tmp;
                    netHelper.refreshHost();
                    EnvStore.env = result;
                    abc = "checkEnv : need change to " + result.getAuditHost();
                }
            }
            Log.i("haha", abc);
        } else {
            Log.e("NetHelper", "checkEnv: " + call + ", " + data);
        }
    }

    @Override
    public void onFailure(Call<MsgBox<EnvResult>> call, Throwable t) {
        Log.e("NetHelper", "checkEnv err " + t.getMessage());
    }
}
