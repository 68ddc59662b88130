/*
 * Retrofit callback for the identity-certification parameter request. On a successful response
 * whose MsgBox reports success, it reads the certify URL and id, records the id in
 * IdentityAuthPage.pendingCertId, and starts face verification. It opens an alipays URI when some
 * activity resolves that scheme, and otherwise posts a StartVerifyTask to the main looper.
 * Outcomes go to AlipayResultListener.INSTANCE. A failed call, a non-successful HTTP status, a
 * null body or a MsgBox not reporting success each end in the same centred toast.
 */
package app.friend.setting.coroutine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.IdentityParam;
import com.velmerio.data.MsgBox;
import com.velmerio.ui.main.setting.IdentityAuthPage;
import com.cyvaza.friend.R;

import java.net.URLEncoder;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.ResourceUtils;
import verify.log.VerifyLogger;
import verify.log.VerifyTracker;
import verify.service.StartVerifyTask;
import verify.service.VerifyCrashHandler;
import verify.service.VerifyService;

// 认证按钮点击向后台要认证参数
public final class IdentityAuthCallback implements Callback<MsgBox<IdentityParam>> {
    /**
     * The page that issued the request. Its context and activity are read when the response
     * arrives.
     */
    public final IdentityAuthPage page;

    @Override
    public void onResponse(Call<MsgBox<IdentityParam>> call, Response<MsgBox<IdentityParam>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            MsgBox<IdentityParam> t = response.body();
            if (t != null) {
                Intrinsics.checkNotNull(t);
                if (t.isSuccess()) {
                    Fragment fragment = this.page;
                    MsgBox<IdentityParam> t2 = response.body();
                    Intrinsics.checkNotNull(t2);
                    IdentityParam data = (IdentityParam) t2.getData();
                    String str = IdentityAuthPage.pendingCertId;
                    Context context = fragment.getContext();
                    // A detached fragment has no context. The response is then dropped with no
                    // toast and no verification.
                    if (context == null) return;
                    // Whether any installed activity resolves this scheme decides between the
                    // FACE_ALIPAY_SDK and FACE_SDK biz codes.
                    Uri uri = Uri.parse("alipays://platformapi/startApp");
                    // 已安装支付宝时走支付宝认证，否则走 SDK 认证
                    String bizCode = new Intent("android.intent.action.VIEW", uri)
                            .resolveActivity(context.getPackageManager()) != null ? "FACE_ALIPAY_SDK" : "FACE_SDK";
                    JSONObject params = new JSONObject();
                    String certifyParam = data.getCertifyParam();
                    params.put("url", certifyParam);
                    String certifyId = data.getCertifyId();
                    params.put("certifyId", certifyId);
                    params.put("bizCode", bizCode);
                    // The id is set before any start attempt, so it is updated even when a start
                    // below fails or returns early.
                    IdentityAuthPage.pendingCertId = data.getCertifyId();
                    // A new VerifyService is built for each response, and the started check reads
                    // this instance's flag.
                    VerifyService service = new VerifyService();
                    Activity activity = fragment.getActivity();
                    AlipayResultListener callback = AlipayResultListener.INSTANCE;
                    // If reading bizCode fails, this stays empty, and the else branch, the SDK
                    // path, is taken.
                    String startBizCode = "";
                    if (service.started) {
                        return;
                    }
                    String url = "";
                    try {
                        url = params.getString("url");
                        startBizCode = params.getString("bizCode");
                    } catch (Exception e) {
                        VerifyLogger.get("ServiceImpl").log(6, e, "start container got error");
                        VerifyTracker.record("json exception");
                        callback.onResult(new HashMap<>());
                    }
                    // TextUtils.isEmpty also covers a null url. In either case nothing starts and
                    // no toast is shown.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Replaces the process-wide default uncaught-exception handler before either
                    // start path runs.
                    Thread.setDefaultUncaughtExceptionHandler(new VerifyCrashHandler());
                    HashMap map;
                    if ("FACE_ALIPAY_SDK".equals(startBizCode)) {
                        try {
                            VerifyTracker.record("startAlipayVerify");
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // The certify url is URL-encoded and appended as the url query
                            // parameter of the alipays URI.
                            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&pikshemo=YES&url="
                                    + URLEncoder.encode(url)));
                            // A null activity from a detached fragment throws
                            // NullPointerException, as does an unresolvable intent with
                            // ActivityNotFoundException. Both are caught below and reported as an
                            // empty map.
                            activity.startActivity(intent);
                            // Right after the launch, without waiting for it to finish, the
                            // listener receives resultStatus "9001" and isInWaitingState "true".
                            HashMap map1 = new HashMap<>();
                            map1.put("resultStatus", "9001");
                            map1.put("isInWaitingState", "true");
                            callback.onResult(map1);
                            return;
                        } catch (Exception e) {
                            VerifyLogger.get("ServiceImpl").log(6, e, "start alipay error");
                            VerifyTracker.record("startAlipayError");
                            map = new HashMap<>();
                        }
                    } else {
                        try {
                            VerifyTracker.record("startZMSDK");
                            // The flag is set before posting, so a later started check on this
                            // same service would return early.
                            service.started = true;
                            StartVerifyTask task = new StartVerifyTask(service, activity, params, callback);
                            // The task runs later on the main thread, so exceptions it throws
                            // there are outside this try.
                            new Handler(Looper.getMainLooper()).post(task);
                            return;
                        } catch (Exception e) {
                            VerifyLogger.get("ServiceImpl").log(6, e, "start container got error");
                            VerifyTracker.record("exception");
                            map = new HashMap<>();
                        }
                    }
                    // Reached only after a caught start exception in either branch. The listener
                    // then receives an empty map.
                    callback.onResult(map);
                    return;
                }
            }
        }
        // This is the shared failure path for a non-successful HTTP status, a null body or a
        // MsgBox whose isSuccess is false.
        Log.e("IdentityAuthPage", Intrinsics.stringPlus("get auth param false ", response));
        Intrinsics.checkNotNullParameter("打开支付宝失败，请联系客服", "msg");
        // Short, centred toast with the black_toast background and white 16-size text, styled the
        // same as in onFailure.
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("打开支付宝失败，请联系客服");
    }

    /**
     * Handles network or conversion failures. It logs and shows the same toast as an unsuccessful
     * response, and leaves pendingCertId untouched.
     */
    @Override
    public void onFailure(Call<MsgBox<IdentityParam>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("IdentityAuthPage", "get auth param false");
        Intrinsics.checkNotNullParameter("打开支付宝失败，请联系客服", "msg");
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("打开支付宝失败，请联系客服");
    }

    public IdentityAuthCallback(IdentityAuthPage page2) {
        this.page = page2;
    }
}
