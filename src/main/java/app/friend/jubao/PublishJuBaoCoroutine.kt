/*
 * Submits a report in two sequential network steps: it uploads the given files, then sends the
 * text, the page's type and respondent arguments and the uploaded key paths to submitReport with
 * the session token. Each outcome shows a centered short toast. An upload failure skips the submit
 * entirely.
 */
package app.friend.jubao

import android.util.Log
import android.view.Gravity
import app.net.NetHelper
import app.session.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.EmptyMsgBox
import com.velmerio.data.FileUploadResult
import com.velmerio.data.JuBaoParam
import com.velmerio.data.MsgBox
import com.velmerio.ui.main.jubao.JuBaoPage
import com.cyvaza.friend.R
import retrofit2.Response

/**
 * 发布举报信息
 */
suspend fun publishJuBao(filePaths: ArrayList<String>, content: CharSequence, page: JuBaoPage) {
    // 上传文件
    val uploadResultBox: MsgBox<ArrayList<FileUploadResult>> = NetHelper.uploadFiles(filePaths.toTypedArray())
    // 打印上传结果
    Log.i("JuBaoPage", "onPublishOnClick: uploadFile result $uploadResultBox")
    // 判断是否上传成功
    if (uploadResultBox.isSuccess) {
        // 文件Key
        val imagePaths: Array<String> = uploadResultBox.data.map { it.keyPath }.toTypedArray()
        // 打印Key
        Log.i("JuBaoPage", "onPublishOnClick: ${imagePaths}")
        // 上传的数据
        val juBaoParam = JuBaoParam(content.toString(), page.args.type, page.args.respondent, imagePaths)
        // 提交举报的结果
        val publishResult: Response<EmptyMsgBox>? = try {
            // execute() blocks the calling thread until the reply arrives. Any exception,
            // including a NullPointerException when the token is null, is logged and turned into
            // null. That null is then passed with a null body to isEmptyResponseSuccess.
            NetHelper.apiService
                .submitReport(UserSession.token!!, juBaoParam).execute()
        } catch (e: Exception) {
            // 打印异常信息
            Log.i("JuBaoPage", "onPublishOnClick: uploadDynamicMsg false : ${e.message} ")
            // 返回null
            null
        }
        // 判断举报是否提交成功
        if (NetHelper.isEmptyResponseSuccess(publishResult, publishResult?.body())) {
            // 显示Toast
            showToast("举报成功")
            // Reached only when both the file upload and the report submit succeeded; if the
            // upload fails, a failure toast is shown instead.
            with(JuBaoPage) { page.submitReport() }
        } else {
            // 显示Toast
            showToast("举报失败")
            // 打印错误信息
            Log.e("JuBaoPage", "onPublishOnClick: publish false $publishResult ${publishResult?.body()}")
        }
    } else {
        // 显示Toast
        showToast("举报失败")
        // 打印错误信息
        Log.e("JuBaoPage", "onPublishOnClick: upload false $uploadResultBox")
    }
}

/**
 * 居中显示黑底白字的短Toast
 */
private fun showToast(msg: String) {
    // Builds a new toast on every call: short duration, centered with zero offsets, black_toast
    // background and white 16-size text.
    ToastUtils.make()
        .setDurationIsLong(false)
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgColor(ColorUtils.getColor(R.color.black_toast))
        .setTextColor(ColorUtils.getColor(R.color.white))
        .setTextSize(16)
        .show(msg)
}
