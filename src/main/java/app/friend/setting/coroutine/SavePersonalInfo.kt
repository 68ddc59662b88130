/*
 * Uploads the page's file through uploadFile, builds an update parameter from the page fields and
 * sends it with the session token. Then, on the main thread, it either navigates back and posts a
 * refresh event or logs the failure. In both cases it shows a centered toast with the outcome
 * message.
 */
package app.friend.setting.coroutine

import android.util.Log
import android.view.Gravity
import androidx.navigation.findNavController
import app.session.UserSession
import app.common.LiveDataHolder
import app.net.NetHelper
import app.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.UpdateUserInfoParam
import com.velmerio.ui.main.setting.PersonalPage
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePersonalInfo(page: PersonalPage) {
    val path = page.uploadFile()
    // Fields taken from optional selections (job, address, education, status) go into the
    // parameter as null when nothing is selected.
    val data = UpdateUserInfoParam(
        nickname = page.nickname,
        career = page.job?.code,
        cityCode = page.address?.code,
        cityName = page.address?.name,
        education = page.education?.code,
        headImg = path,
        height = page.height,
        sign = page.sign,
        relationshipStatus = page.status?.code,
        birthday = page.birthday
    )
    Log.i("PersonalPage", "set data $data")
    // Any exception, not just IOException, becomes a null response, so network failures do not
    // leave this function and reach the success check as null.
    var response = try {
        NetHelper.apiService.updateUserInfo(UserSession.token!!, data).execute()
    } catch (e: Exception) {
        null
    }
    val result = response?.body()
    withContext(Dispatchers.Main) {
        val msg = if (NetHelper.isResponseSuccess(response, result)) {
            page.mBinding.root.findNavController().navigateUp()
            // Observers of this key can refresh the details after the page closes.
            LiveDataHolder.getInstance().getLiveData("EVENT_KEY_REFRESH_DETAIL").postValue("success")
            "保存成功"
        } else {
            Log.e("PersonalPage", "updateUserInfo false $response, $result")
            "保存失败"
        }
        ToastUtils()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ResourceUtils.getColor(R.color.black_toast))
            .setTextColor(ResourceUtils.getColor(R.color.white))
            .setTextSize(16)
            .show(msg)
    }
}
