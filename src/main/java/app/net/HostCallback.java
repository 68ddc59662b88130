/*
 * Handles the reply to the host lookup. When a non-empty api host arrives, it saves the host on a
 * background IO coroutine, sets NetHelper.customHost, refreshes, calls initTUIKit with the reply's
 * appId, and enqueues the environment check that EnvCheckCallback answers. An HTTP error, a null
 * body, an empty api value and a transport failure each fall back to initTUIKit with a fixed id,
 * so initTUIKit runs once on every path.
 */
package app.net;

import android.util.Log;

import app.store.SaveHostAction;


import com.velmerio.data.EnvResult;
import com.velmerio.data.HostInfo;
import com.velmerio.data.MsgBox;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HostCallback implements Callback<HostInfo> {
    @Override
    public void onResponse(Call<HostInfo> call, Response<HostInfo> response) {
        // isSuccessful() is true only for HTTP 2xx. Other status codes take the else branch, while
        // network errors arrive in onFailure instead.
        if (response.isSuccessful()) {
            String hostInfo = "get new host ";
            HostInfo body = response.body();
            if (body != null) {
                String apiIp = body.getApi();
                boolean hasApi = apiIp.length() > 0;
                if (hasApi) {
                    Log.i("NetHelper", hostInfo + body.getApi());
                    // persist the new host in the background
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveHostAction(apiIp, null));
                    // The save launched above is not awaited, so it may still be running while
                    // customHost is set and refreshHost() is called.
                    NetHelper netHelper = NetHelper.INSTANCE;
                    NetHelper.customHost = body.getApi();
                    netHelper.refreshHost();
                    netHelper.initTUIKit(body.getAppId());
                    // apiService is read only after refreshHost(). The query sends fixed channel
                    // and versionCode strings.
                    Call<MsgBox<EnvResult>> checkCall =
                            NetHelper.apiService.queryAppEnv("huawei", "1.2.0");
                    checkCall.enqueue(new EnvCheckCallback());
                    // Returning here keeps the fallback initTUIKit call below from running a
                    // second time.
                    return;
                }
            }
            NetHelper.INSTANCE.initTUIKit(1400523778);
        } else {
            Log.e("NetHelper", "host err " + response);
            NetHelper.INSTANCE.initTUIKit(1400523778);
        }
    }

    @Override
    public void onFailure(Call<HostInfo> call, Throwable t) {
        Log.e("NetHelper", "host err " + t.getMessage());
        NetHelper.INSTANCE.initTUIKit(1400523778);
    }
}
