package app.net;

import com.velmerio.data.HostInfo;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取host的Api接口
 */
public interface HostApi {

    /**
     * 获取host
     */
    @GET("app/sysconfig/host.json")
    Call<HostInfo> getHostInfo();
}
