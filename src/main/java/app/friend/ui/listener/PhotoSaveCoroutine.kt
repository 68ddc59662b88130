/*
 * Uploads the photos picked on PhotoPage, then saves the whole photo list to the server and hands
 * the reply to photoPublishCoroutine. Picked files come from indexToUrl, keyed by slot. Uploaded
 * paths are matched back to slots by their place in the upload order. The loading view is stopped
 * after either branch.
 */
package app.friend.ui.listener

import android.util.Log
import android.view.Gravity
import app.session.UserSession
import app.net.NetHelper
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.UserPhoto
import com.velmerio.ui.main.my.PhotoPage
import com.cyvaza.friend.R
import app.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun PhotoPage.photoSaveCoroutine() {
    val positionList = mutableListOf<Int>()
    val fileList = mutableListOf<String>()
    // Two parallel lists are built so that entry i of the upload result lines up with
    // positionList[i].
    indexToUrl.forEach { entry ->
        positionList += entry.key
        fileList += entry.value
    }

    Log.i("PhotoPage", "start upload")

    val postRes = NetHelper.uploadFiles(fileList.toTypedArray())
    if (postRes.isSuccess) {
        Log.i("PhotoPage", "post step 1 success")

        val toPopUps = mutableListOf<UserPhoto>()

        // Slot 0 becomes the cover: indexToUrl {0: a, 2: b} gives asCover 1 for sequence 0 and
        // asCover 0 for sequence 2.
        positionList.forEachIndexed { index, position ->
            val url = postRes.data[index].keyPath
            toPopUps += UserPhoto(
                asCover = if (position == 0) 1 else 0, photoUrl = url, sequence = position
            )
        }

        // Keep the existing photos whose positions were not replaced
        photos?.let {
            // In that example an old photo at sequence 1 is kept, while old photos at sequences 0
            // and 2 are dropped as replaced.
            it.forEach { userPhoto ->
                if (!indexToUrl.containsKey(userPhoto.sequence)) {
                    toPopUps += userPhoto
                }
            }
        }

        // On IOException the response is null and is still handed on to be judged.
        val response = try {
            NetHelper.apiService.updateUserPhotoBatch(
                UserSession.getToken()!!, toPopUps
            ).execute()
        } catch (e: IOException) {
            null
        }
        val body = response?.body()
        withContext(Dispatchers.Main) {
            photoPublishCoroutine(response, body)
        }
    } else {
        Log.i("PhotoPage", "post pic false")
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ResourceUtils.getColor(R.color.black_toast))
            .setTextColor(ResourceUtils.getColor(R.color.white))
            .setTextSize(16)
            .show("图片上传失败")
    }
    withContext(Dispatchers.Main) {
        photoStopLoadingCoroutine()
    }
}
