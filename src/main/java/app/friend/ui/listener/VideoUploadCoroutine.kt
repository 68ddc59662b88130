/*
 * Uploads the file at path, submits the returned key through submitRealCert, and reports the
 * outcome with a toast and a log line. After the submit it hides the loading view on Main, waits,
 * and then navigates back only if the submit succeeded. If the file upload itself fails, it shows
 * the failure toast and stops loading without navigating.
 */
package app.friend.ui.listener

import android.util.Log
import android.view.Gravity
import app.session.UserSession
import app.net.NetHelper
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.ui.main.my.RealAuthImplPage
import com.cyvaza.friend.R
import app.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun RealAuthImplPage.videoUploadCoroutine() {
    val res = NetHelper.uploadFiles(arrayOf(path))
    if (res.isSuccess) {
        // Only one file is uploaded, so its key is the first result entry.
        val keyPath = res.data[0].keyPath
        // An IOException leaves response null, and NetHelper.isResponseSuccess judges that case.
        val response = try {
            NetHelper.apiService.submitRealCert(
                UserSession.getToken()!!, keyPath
            ).execute()
        } catch (e: IOException) {
            null
        }
        val body = response?.body()
        val success = NetHelper.isResponseSuccess(
            response, body
        )
        if (success) {
            ToastUtils.make()
                .setDurationIsLong(false)
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                .setTextColor(ResourceUtils.getColor(R.color.white))
                .setTextSize(16)
                .show("上传成功")
            Log.i("RealAuthImplPage", "doRealMainAuth success")
        } else {
            ToastUtils.make()
                .setDurationIsLong(false)
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                .setTextColor(ResourceUtils.getColor(R.color.white))
                .setTextSize(16)
                .show("上传失败")
            Log.e("RealAuthImplPage", "doRealMainAuth false $response, $body")
        }
        withContext(Dispatchers.Main) {
            videoStopLoadingCoroutine()
        }

        // The 1200 ms pause falls between hiding the loading view and leaving the page, and
        // applies whether or not the submit succeeded.
        delay(1200)

        withContext(Dispatchers.Main) {
            videoRefreshNavigateCoroutine(success)
        }
    } else {
        withContext(Dispatchers.Main) {
            videoUploadFailToast()
        }
        Log.e("RealAuthImplPage", "视频上传失败")
        // Loading stops on Main, like the success path (it touches the loading view).
        withContext(Dispatchers.Main) { stopLoading() }
    }
}
