/*
 * Verifies an SMS code, trades the temporary pass token it yields for a login, then acts on the
 * returned login state. run makes each network call synchronously with Retrofit execute(). It
 * switches to Main to branch on the state, and from there to IO to fetch the user detail and start
 * the IM login. Along the way it writes shared state: the view model's phoneNumber and phone
 * history, and UserSession's token, userId and userDetail.
 */
package app.login.verification

import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.navigation.findNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.App
import com.velmerio.data.AuthGetMsg
import com.velmerio.data.LoginParams
import com.velmerio.data.LoginState
import com.cyvaza.friend.R
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import app.session.UserSession
import app.im.ImLoginContinuation
import app.im.MessageChecker
import app.login.LoginToChoiceSexDirections
import app.net.NetHelper
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 腾讯云 IM 的 SDKAppID (占位值)。 */
private const val IM_SDK_APP_ID = 1400523778

/**
 * 验证码校验 + 完整登录流程。
 *
 * 1. verify-captcha (phoneNo, smsCode, smsId), 返回码 2000 时拿 AuthCheckMsg.tmpPassToken
 *    - 失败 → toastLoginResult
 * 2. doLogin (LoginParams(phoneNo, "mobile", androidId, "huawei", tmpPassToken = tmpToken))
 *    - isSuccess → 拿 LoginResult; 失败 → Toast
 * 3. 主线程中按 state 处理:
 *    - SUCCESS  → 存 token/uid, IO 线程拉取用户详情并登录 IM
 *    - FALSE / NOT_REGISTER / SMS_FALSE / PASSWD_FALSE / OFF → 各自 Toast
 *    - REGISTER_SUCCESS_NEED_INFO → navigate LoginToChoiceSexDirections (带 phoneNo + tmpToken)
 *
 * [authMsg] 提供 smsId.
 */
class LoginByCodeRequest(
    private val phoneNo: String,
    private val smsCode: String,
    private val authMsg: AuthGetMsg,
    private val viewModel: VerificationViewModel,
    private val view: View
) {

  /**
   * The execute() calls block whatever thread run is on; only the state handling switches
   * dispatcher explicitly.
   */
  suspend fun run() {
    try {
      val checkCodeResp =
          NetHelper.apiService.verifyCaptcha(smsCode, phoneNo, authMsg.smsId).execute()
      // All three checks must hold: HTTP success, a non-null body, and code 2000. Anything else
      // goes to toastLoginResult with the body message, which is null when the body is missing.
      if (checkCodeResp.isSuccessful && checkCodeResp.body() != null &&
          checkCodeResp.body()!!.code == 2000
      ) {
        val phoneCheckMsg = checkCodeResp.body()!!.data
        // The temporary pass token is kept in viewModel.phoneNumber and read back with !! below. A
        // NullPointerException there is not caught by the IOException handler.
        viewModel.phoneNumber = phoneCheckMsg.tmpPassToken
        Log.i(viewModel.logTag, "get tmp token success")
        // The number joins the phone history only once the code has verified, even if the login
        // that follows fails.
        viewModel.phoneHistory.addPhoneNo(phoneNo)
        val mobileNo = phoneNo
        val tmpToken = viewModel.phoneNumber!!
        val params =
            LoginParams(
                mobileNo,
                "mobile",
                DeviceUtils.getAndroidID(),
                "huawei",
                tmpPassToken = tmpToken
            )
        val resp = NetHelper.apiService.doLogin(params).execute()
        // A transport-level failure (HTTP error or no body) is reported separately from a
        // server-side refusal. Both return before any state handling.
        if (!resp.isSuccessful || resp.body() == null) {
          Log.e(viewModel.logTag, "login false $resp")
          ToastUtils()
              .setDurationIsLong(false)
              .setGravity(Gravity.CENTER, 0, 0)
              .setBgColor(ColorUtils.getColor(R.color.black_toast))
              .setTextColor(ColorUtils.getColor(R.color.white))
              .setTextSize(16)
              .show("登录失败， 请检查网络")
          return
        }
        if (!resp.body()!!.isSuccess) {
          Log.e(viewModel.logTag, "login false false ${resp.body()}")
          ToastUtils()
              .setDurationIsLong(false)
              .setGravity(Gravity.CENTER, 0, 0)
              .setBgColor(ColorUtils.getColor(R.color.black_toast))
              .setTextColor(ColorUtils.getColor(R.color.white))
              .setTextSize(16)
              .show("登录失败， ${resp.body()!!.message}")
          return
        }
        val loginResult = resp.body()!!.data
        // State handling runs on Main because it touches navigation.
        withContext(Dispatchers.Main) {
          if (loginResult.state == LoginState.STATE_LOGIN_SUCCESS.value) {
            Log.i(viewModel.logTag, "Login success ")
            // Token and uid must be set before the detail request, since getUserInfo reads
            // UserSession.token with !!.
            UserSession.token = loginResult.token
            UserSession.userId = loginResult.uid
            // An IOException here is caught locally and becomes null. It therefore shows the
            // network-error toast below rather than reaching the outer catch.
            withContext(Dispatchers.IO) {
              val userInfoResp = try {
                NetHelper.apiService.getUserInfo(
                    UserSession.token!!
                ).execute()
              } catch (e: IOException) {
                Log.i(viewModel.logTag, "getMyDetail error :: ${e.message}")
                null
              }
              val userInfoBox = userInfoResp?.body()
              if (userInfoResp != null && userInfoResp.isSuccessful &&
                  userInfoBox != null && userInfoBox.isSuccess
              ) {
                Log.i(viewModel.logTag, "getMyDetail success :: $userInfoResp - $userInfoBox")
                UserSession.userDetail = userInfoBox.data
                val uid = UserSession.userId!!
                val callback = IMLoginCallback(viewModel)
                // IM SDK 只初始化一次
                if (!MessageChecker.enabled) {
                  // The flag is set before TUIKit.init, so later successful logins in the same
                  // process skip initialisation and go straight to the IM login launch.
                  MessageChecker.enabled = true
                  val configs = TUIKit.getConfigs()
                  configs.setSdkConfig(V2TIMSDKConfig())
                  configs.setCustomFaceConfig(CustomFaceConfig())
                  configs.setGeneralConfig(GeneralConfig())
                  TUIKit.init(App.appContext, IM_SDK_APP_ID, configs)
                }
                // The IM login runs in GlobalScope, so run returns without waiting for it; its
                // outcome reaches IMLoginCallback instead.
                GlobalScope.launch(Dispatchers.IO,
                    block = ImLoginContinuation(uid, callback, null) as suspend CoroutineScope.() -> Unit)
              } else {
                Log.i(viewModel.logTag, "getMyDetail false :: $userInfoResp - $userInfoBox")
                ToastUtils()
                    .setDurationIsLong(false)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setBgColor(ColorUtils.getColor(R.color.black_toast))
                    .setTextColor(ColorUtils.getColor(R.color.white))
                    .setTextSize(16)
                    .show("登录失败，网络异常")
              }
            }
          } else {
            // Each branch except the need-info one assigns text and a fresh toast. All of those
            // share the styling applied after the when.
            val text: String
            val toast: ToastUtils
            when {
              loginResult.state == LoginState.STATE_LOGIN_FALSE.value -> {
                Log.i(viewModel.logTag, "register false ")
                text = "注册失败"
                toast = ToastUtils()
              }
              loginResult.state == LoginState.STATE_LOGIN_NOT_REGISTER.value -> {
                Log.i(viewModel.logTag, "not register yet")
                text = "尚未注册"
                toast = ToastUtils()
              }
              loginResult.state == LoginState.STATE_LOGIN_SMS_MSG_NOT_PASS.value -> {
                Log.i(viewModel.logTag, "sms auth false ")
                text = "验证码输入失败"
                toast = ToastUtils()
              }
              loginResult.state == LoginState.STATE_LOGIN_PASSWD_NOT_PASS.value -> {
                Log.i(viewModel.logTag, "passwd false ")
                text = "密码验证失败"
                toast = ToastUtils()
              }
              // This branch navigates with the phone number and temporary token so registration
              // can continue. It then leaves withContext early, which skips the shared toast.
              loginResult.state == LoginState.STATE_LOGIN_REGISTER_SUCCESS_NEED_INFO.value -> {
                Log.i(viewModel.logTag, "first register, need info ")
                val navController = view.findNavController()
                navController.navigate(
                    LoginToChoiceSexDirections(mobileNo, tmpToken, null)
                )
                return@withContext
              }
              loginResult.state == LoginState.STATE_LOGIN_OFF.value -> {
                Log.i(viewModel.logTag, "in logout  ")
                text = "您的帐号正在注销中...."
                toast = ToastUtils()
              }
              else -> {
                Log.i(viewModel.logTag, "unknow result $loginResult ")
                text = "登录失败"
                toast = ToastUtils()
              }
            }
            toast.setDurationIsLong(false)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setBgColor(ColorUtils.getColor(R.color.black_toast))
            toast.setTextColor(ColorUtils.getColor(R.color.white))
            toast.setTextSize(16)
            toast.show(text)
          }
        }
      } else {
        VerificationViewModel.toastLoginResult(viewModel, checkCodeResp.body()?.message)
        Log.e(viewModel.logTag, "get tmp token false $checkCodeResp ${checkCodeResp.body()}")
      }
    } catch (e: IOException) {
      Log.e(viewModel.logTag, "login false false ${e.message}")
      ToastUtils()
          .setDurationIsLong(false)
          .setGravity(Gravity.CENTER, 0, 0)
          .setBgColor(ColorUtils.getColor(R.color.black_toast))
          .setTextColor(ColorUtils.getColor(R.color.white))
          .setTextSize(16)
          .show("登录失败， 网络异常")
    }
  }
}
