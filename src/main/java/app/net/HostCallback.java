package app.net;

import android.util.Log;

import app.store.SaveHostAction;

import b.o.a.a.a.a.g_2;

import com.velmerio.data.EnvResult;
import com.velmerio.data.HostInfo;
import com.velmerio.data.MsgBox;

import h.a.k0;
import h.a.w0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the host config reply. On success with an api host, it switches to that host, starts
 * TUIKit with the server's app id and then checks the environment. On an error status or a failed
 * request, TUIKit starts with a fixed app id instead.
 */
public final class HostCallback implements Callback<HostInfo> {
    @Override
    public void onResponse(Call<HostInfo> call, Response<HostInfo> response) {
        if (response.isSuccessful()) {
            String hostInfo = "get new host ";
            HostInfo body = response.body();
            if (body != null) {
                String apiIp = body.getApi();
                boolean hasApi = apiIp.length() > 0;
                if (hasApi) {
                    Log.i("NetHelper", hostInfo + body.getApi());
                    // persist the new host in the background
                    g_2.C1(w0.a, k0.b, 0, new SaveHostAction(apiIp, null), 2, null);
                    NetHelper netHelper = NetHelper.instance;
                    NetHelper.customHost = body.getApi();
                    netHelper.refreshHost();
                    NetHelper.initTUIKit(netHelper, body.getAppId());
                    // The channel and version are sent as fixed strings, not read from the build.
                    Call<MsgBox<EnvResult>> checkCall =
                            NetHelper.apiService.queryAppEnv("huawei", "1.2.0");
                    checkCall.enqueue(new EnvCheckCallback());
                }
            }
        } else {
            Log.e("NetHelper", "host err " + response);
            // The error path uses the same fixed app id as onFailure.
            NetHelper.initTUIKit(NetHelper.instance, 1400523778);
        }
    }

    @Override
    public void onFailure(Call<HostInfo> call, Throwable t) {
        Log.e("NetHelper", "host err " + t.getMessage());
        // TUIKit still gets initialized when the host request fails outright.
        NetHelper.initTUIKit(NetHelper.instance, 1400523778);
    }
}
