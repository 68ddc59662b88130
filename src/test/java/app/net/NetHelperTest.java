/*
 * Unit tests of NetHelper: how the API host is picked, and when a Retrofit response counts as a
 * success. NetHelper keeps its host in static fields, so tearDown clears customHost to keep later
 * tests on the default order.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.velmerio.data.MsgBox;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import app.TestSupport;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetHelperTest {

    @After
    public void tearDown() {
        NetHelper.customHost = null;
    }

    @Test
    public void apiHostComesFromCustomHostThenStoredHostThenDefault() throws Exception {
        TestSupport.freshProcess();
        SPUtils.getInstance("info").put("host", "http://127.0.0.1:9001/", true);
        // Order of precedence: customHost wins over the stored "host" preference, which wins over
        // the built-in default.
        NetHelper.customHost = "http://127.0.0.1:9002/";
        NetHelper.INSTANCE.createApiService();
        assertEquals("http://127.0.0.1:9002/", NetHelper.currentHost);

        NetHelper.customHost = null;
        // With customHost cleared, refreshHost falls back to the stored host.
        NetHelper.INSTANCE.refreshHost();
        assertEquals("http://127.0.0.1:9001/", NetHelper.currentHost);

        SPUtils.getInstance("info").remove("host", true);
        // With neither customHost nor a stored host, createApiService uses the default.
        NetHelper.INSTANCE.createApiService();
        assertEquals("https://api-host.example/", NetHelper.currentHost);
    }

    @Test
    public void responseSucceedsOnlyWithHttpSuccessAndCode2000() {
        // Code 2000 is success; the business-error code still fails even with HTTP 200.
        MsgBox<String> ok = new MsgBox<>(2000, "", "data");
        MsgBox<String> business = new MsgBox<>(MsgBox.CODE_BUSINESS_ERROR, "no", "data");
        Response<MsgBox<String>> http200 = Response.success(ok);
        Response<MsgBox<String>> http500 = Response.error(500, ResponseBody.create("{}", MediaType.get("application/json")));

        assertTrue(NetHelper.INSTANCE.isResponseSuccess(http200, ok));
        assertFalse(NetHelper.INSTANCE.isResponseSuccess(Response.success(business), business));
        // An HTTP error fails even when the body object passed in carries code 2000.
        assertFalse(NetHelper.INSTANCE.isResponseSuccess(http500, ok));
        // A null response or a null body gives false rather than throwing.
        assertFalse(NetHelper.INSTANCE.isResponseSuccess(null, ok));
        assertFalse(NetHelper.INSTANCE.isResponseSuccess(http200, null));
    }
}
