package app.friend.setting.coroutine

import android.util.Log
import android.view.Gravity
import androidx.navigation.findNavController
import app.session.UserSession
import app.common.LiveDataHolder
import app.net.NetHelper
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.UpdateUserInfoParam
import com.velmerio.ui.main.setting.PersonalPage
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePersonalInfo(page: PersonalPage) {
    // The upload runs first because its returned path is sent as one of the profile fields.
    val path = PersonalPage.uploadFile(page)
    val data = UpdateUserInfoParam(
        page.nickname,
        page.job?.code,
        page.address?.code,
        page.address?.name,
        page.education?.code,
        path,
        page.height,
        page.sign,
        status = page.status?.code,
        motto = page.motto
    )
    Log.i("PersonalPage", "set data $data")
    var response = try {
        NetHelper.apiService.updateUserInfo(UserSession.token!!, data).execute()
    } catch (e: Exception) {
        null
    }
    val result = response?.b
    withContext(Dispatchers.Main) {
        val msg = if (NetHelper.instance.isResponseSuccess(response, result)) {
            page.mBinding.root.findNavController()
            // Listeners on this key are told to reload the profile detail.
            LiveDataHolder.getInstance().getLiveData("EVENT_KEY_REFRESH_DETAIL").postValue("success")
            "保存成功"
        } else {
            Log.e("PhrasePage", "add Phrases false $response, $result")
            "保存失败"
        }
        // The toast is shown on the main thread for both outcomes.
        ToastUtils()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(b.f.a.a.f(R.color.black_toast))
            .setTextColor(b.f.a.a.f(R.color.white))
            .setTextSize(16)
            .show(msg)
    }
}
