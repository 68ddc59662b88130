/*
 * Fetches complete info for a user with a blocking execute() call on the caller's dispatcher. If
 * the call throws or NetHelper rejects the response, it logs and returns early. Otherwise it
 * passes the response data and the model to UpdateDataCoroutine on the main thread.
 */
package app.friend.setting.coroutine

import android.util.Log
import app.net.NetHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun requestCompleteInfo(userId: String, token: String, model: SettingViewModel) {
    var response = try {
        NetHelper.apiService.queryCompleteInfo(userId, token).execute()
    } catch (e: IOException) {
        null
    }
    val result = response?.body()
    if (NetHelper.isResponseSuccess(response, result).not()) {
        Log.e("PersonalInfoModel", "getCompleteInfo false $response, $result")
        return
    }
    val data = result!!.data
    withContext(Dispatchers.Main) {
        (UpdateDataCoroutine(data, model, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
