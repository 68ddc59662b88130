/*
 * Sets up and owns the app's network clients: one OkHttpClient with basic logging, shared by two
 * Retrofit services. One is the account API, whose base URL can be switched at runtime; the other
 * is a host-config API fixed at startup. Callers either use the returned Calls directly or use the
 * helpers here, which run requests in GlobalScope IO coroutines and then log or post the results.
 * To upload files, the code first fetches temporary STS credentials from the account API, then
 * starts every upload asynchronously and waits for all of them to finish. customHost and
 * currentHost are the shared state that createApiService and refreshHost use to decide when the
 * account API must be rebuilt.
 */
package app.net

import android.util.Log
import app.session.UserSession
import app.im.ActivityTracker
import app.im.MessageChecker
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.velmerio.App
import com.velmerio.data.AccountInfo
import com.velmerio.data.AliOSSMsg
import com.velmerio.data.EmptyMsgBox
import com.velmerio.data.FileUploadResult
import com.velmerio.data.LoginParams
import com.velmerio.data.LoginResult
import com.velmerio.data.MsgBox
import com.cyvaza.friend.R
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetHelper {

    /**
     * Replaced whenever refreshHost rebuilds it, so a reference taken earlier still points at the
     * old base URL.
     */
    lateinit var apiService: FriendApi
    @JvmField
    val ossService: HostApi
    @JvmField
    var customHost: String? = null
    @JvmField
    var currentHost: String? = null

    @JvmField
    val httpClient: OkHttpClient

    init {
        // 初始化OkHttpClient
        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // 设置日志等级
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        clientBuilder.interceptors().add(loggingInterceptor)
        httpClient = clientBuilder.build()

        // Must come after the httpClient assignment, because createApiService builds its Retrofit
        // on httpClient.
        apiService = createApiService()

        val builder = Retrofit.Builder()
        builder.client(httpClient)
        // The host config comes from the "hostConfig" setting under "info", else the fixed address.
        builder.baseUrl(SPUtils.getInstance("info").getString("hostConfig", "https://oss-resource.example/"))
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        // Unlike apiService, this service is built once here and refreshHost never rebuilds it.
        ossService = builder.build().create(HostApi::class.java)
    }

    /**
     * Stores the given SDK app id in App, turns on MessageChecker, initialises TUIKit with default
     * SDK, face and general configs, and then registers an ActivityTracker for activity lifecycle
     * events.
     */
    fun initTUIKit(version: Int): Unit {
        val application = App.instance
        App.sdkAppId = version

        MessageChecker.enabled = true
        val configs = TUIKit.getConfigs()
        configs.setSdkConfig(V2TIMSDKConfig())
        configs.setCustomFaceConfig(CustomFaceConfig())
        configs.setGeneralConfig(GeneralConfig())
        TUIKit.init(App.appContext, version, configs)
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    fun uploadVideoSnapshot(imagePath: String, sessionId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = uploadFiles(arrayOf(imagePath))
            // delete the local image after upload
            File(imagePath).delete()
            if (result.isSuccess) {
                // Only one path was uploaded, so index 0 holds its result; its keyPath is sent to
                // the server as img.
                val fileResult = result.data.get(0)
                val imgUrl = fileResult.keyPath
                val requestData = JsonObject()
                requestData.addProperty("img", imgUrl)
                requestData.addProperty("sessionId", sessionId)

                var response: Response<EmptyMsgBox>? = null
                var msgBox: EmptyMsgBox? = null
                // An IOException leaves response null, which isEmptyResponseSuccess treats as
                // failure, so the failure gets logged.
                try {
                    response = apiService.postCallSnapshot(UserSession.token!!, requestData).execute()
                } catch (_: IOException) {
                }
                if (response != null) {
                    msgBox = response.body()
                }
                if (isEmptyResponseSuccess(response, msgBox)) {
                    Log.i("NetHelper", "post call success")
                } else {
                    Log.e("NetHelper", "post call false $response, $msgBox")
                }
            } else {
                Log.e("NetHelper", "post call false file upload false ")
            }
        }
    }

    /**
     * Builds LoginParams with the login type fixed to mobile and the device's Android ID, and
     * returns the Call unexecuted for the caller to run.
     */
    fun loginWithMobile(mobileNo: String, tmpToken: String, nickName: String, isInvite: Int, birthday: String): Call<MsgBox<LoginResult>> {
        val params = LoginParams(
            mobileNo,
            "mobile",
            DeviceUtils.getAndroidID(),
            "huawei",
            "",
            tmpToken,
            nickName,
            birthday,
            isInvite
        )
        return apiService.doLogin(params);
    }

    fun setNewsState(newsId: String, state: Boolean, token: String) : Call<MsgBox<Int>> {
        // true becomes "1" and false becomes "0", the string form sent in the request map.
        val stateValue = if (state) {
            "1"
        } else {
            "0"
        }
        val data = mapOf("newsId" to newsId, "state" to stateValue)
        return apiService.likeNews(token, data)
    }

    fun refreshAccountData() {
        GlobalScope.launch(Dispatchers.IO) {
            var response: Response<MsgBox<AccountInfo>>? = null
            var accountInfoMsgBox: MsgBox<AccountInfo>? = null
            try {
                response = apiService.getUserAccount(UserSession.getToken()!!).execute()
            } catch (_: IOException) {
            }
            if (response != null) {
                accountInfoMsgBox = response.body()
            }
            // accountInfo is posted only when both the HTTP call and the body's own status
            // succeed; otherwise the session value stays as it was.
            if (isResponseSuccess(response, accountInfoMsgBox)) {
                val accountInfo = accountInfoMsgBox!!.data
                val count = accountInfo.goldCoin
                UserSession.accountInfo.postValue(accountInfo)
            } else {
                Log.e("NetHelper", "get account false $response, $accountInfoMsgBox")
            }
        }
    }

    /**
     * Although it is a suspend function, it blocks its thread on execute and waitUntilFinished, so
     * it is meant to run on an IO dispatcher, as uploadVideoSnapshot does.
     */
    suspend fun uploadFiles(uploadPaths: Array<String>): MsgBox<ArrayList<FileUploadResult>> {
        val totalCount = uploadPaths.size
        Log.d("uploadFiles", "uploadFiles start count $totalCount")
        val results = ArrayList<FileUploadResult>()
        // Each result keeps its path's index, so results stay in the same order as uploadPaths.
        for (i in uploadPaths.indices) {
            results.add(FileUploadResult(uploadPaths[i], i))
        }

        // get oss key
        var respose: Response<MsgBox<AliOSSMsg>>? = null
        try {
            respose = (apiService.getStsCredentials(UserSession.token!!).execute())
        } catch (ex: IOException) {
            Log.e("uploadFiles", "getOSSKey ex " + ex.message)
        }
        val ossMsg: AliOSSMsg? = if (respose != null) {
            respose.body()?.data
        } else {
            null
        }
        // Without credentials nothing is uploaded; the results are returned in their initial state
        // with code -1.
        if (ossMsg == null) {
            return MsgBox(-1, Utils.getApp().getString(R.string.err_msg_oss_token_false), results)
        }

        OSSLog.enableLog()
        val provider = OSSStsTokenCredentialProvider(ossMsg.accessKeyId, ossMsg.accessKeySecret, ossMsg.securityToken)
        val client = OSSClient(App.appContext, ossMsg.endPoint, provider, ClientConfiguration())

        var code = 2000
        val tasks = ArrayList<OSSAsyncTask<PutObjectResult>>()
        var successCount = 0
        for (fileResult in results) {
            // The object key is built from the server-supplied fileDirectory; the upload reads the
            // local file at filePath.
            val put = PutObjectRequest(ossMsg.bucket, fileResult.getFileUploadPath(ossMsg.fileDirectory), fileResult.filePath)
            val asyncPutTask = client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?,
                ) {
                    Log.i("uploadFiles", "success ${fileResult.filePath}")
                    fileResult.setResultSuccess(true, "success")
                    successCount++
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    Log.e("uploadFiles", "false $request ${clientException?.message} ${serviceException?.message}")
                    fileResult.setResultSuccess(false, "false")
                    code = -2
                }

            });
            tasks.add(asyncPutTask)
        }
        // Blocks until each upload task has finished, so code and successCount are read only after
        // every upload has ended.
        for (task in tasks) {
            task.waitUntilFinished()
        }
        // This check overrides -2. With 3 files where 2 succeed and 1 fails, code is -2; if all 3
        // fail, it is -1; an empty array starts no tasks and also gives -1.
        if (successCount == 0) {
            code = -1
        }

        return MsgBox(code, "", results)
    }

    /**
     * Both the HTTP status and the body's isSuccess must hold; a null response, such as after an
     * IOException, or a null body counts as failure.
     */
    fun isResponseSuccess(response: Response<*>?, msgBox: MsgBox<*>?): Boolean {
        return response != null && response.isSuccessful && msgBox != null && msgBox.isSuccess
    }

    /**
     * Same check for replies that carry no data payload and are parsed as EmptyMsgBox.
     */
    fun isEmptyResponseSuccess(response: Response<*>?, msgBox: EmptyMsgBox?): Boolean {
        return response != null && response.isSuccessful && msgBox != null && msgBox.isSuccess
    }

    fun refreshHost() {
        // Skips the rebuild only when a custom host is set and already in use. If customHost is
        // null, the service is always rebuilt, which rereads the stored host.
        if (!customHost.isNullOrEmpty() && currentHost == customHost) {
            return
        }
        Log.i("NetHelper", "Refresh host: from $currentHost to $customHost")
        apiService = createApiService()
    }

    /**
     * Host precedence is customHost, then the stored "host" under "info", then the fixed address.
     * For example, with customHost null and no stored host, the service is built on the fixed
     * address and currentHost records it.
     */
    fun createApiService(): FriendApi {
        val builder = Retrofit.Builder()
        builder.client(Objects.requireNonNull(httpClient, "client == null"))
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))

        val prefix = "https://api-host.example/"
        var host = customHost
        if (host.isNullOrEmpty()) {
            host = SPUtils.getInstance("info").getString("host")
            if (host.isNullOrEmpty()) {
                host = prefix
            }
        }
        currentHost = host
        Log.i("NetHelper", "getHost: $currentHost")
        builder.baseUrl(currentHost!!)
        return builder.build().create(FriendApi::class.java)
    }

}
