/*
 * Shows the short, centered, dark-background toast used when the video file upload fails; the
 * caller runs it on Main.
 */
package app.friend.ui.listener

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.cyvaza.friend.R
import app.util.ResourceUtils

internal fun videoUploadFailToast() {
    ToastUtils.make()
        .setDurationIsLong(false)
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgColor(ResourceUtils.getColor(R.color.black_toast))
        .setTextColor(ResourceUtils.getColor(R.color.white))
        .setTextSize(16)
        .show("视频上传失败")
}
