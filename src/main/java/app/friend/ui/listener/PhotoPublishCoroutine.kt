/*
 * Handles the server's reply to a batch photo update on PhotoPage by showing a short centered
 * toast for success or failure. On success it also reloads the photos; photoSaveCoroutine calls it
 * on the Main dispatcher.
 */
package app.friend.ui.listener

import android.util.Log
import android.view.Gravity
import app.net.NetHelper
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.EmptyMsgBox
import com.velmerio.ui.main.my.PhotoPage
import com.cyvaza.friend.R
import app.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun PhotoPage.photoPublishCoroutine(response: Response<EmptyMsgBox>?, res: EmptyMsgBox?) {
    // Both arguments are null when the request threw an IOException, and NetHelper alone decides
    // whether the update counts as a success.
    if (NetHelper.isEmptyResponseSuccess(
            response, res
        )
    ) {
        Log.i("PhotoPage", "onPublishOnClick: update photo success")
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ResourceUtils.getColor(R.color.black_toast))
            .setTextColor(ResourceUtils.getColor(R.color.white))
            .setTextSize(16)
            .show("图片上传成功")
        // Only the photo reload leaves the Main thread.
        withContext(Dispatchers.IO) {
            loadPhotos()
        }
    } else {
        Log.i("PhotoPage", "onPublishOnClick: update photo false")
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ResourceUtils.getColor(R.color.black_toast))
            .setTextColor(ResourceUtils.getColor(R.color.white))
            .setTextSize(16)
            .show("图片上传失败")
    }
}
