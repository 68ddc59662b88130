/*
 * Lets the user record a voice signature and save it to their profile. Recording is handled by
 * listener objects that receive the fragment and read or write its public recorder, isRecording,
 * isSaved and audioPath fields. The fragment supplies the UI reset, progress display and file
 * cleanup that those listeners call. Saving uploads the file, sends the returned key path with the
 * session token to the user-audio endpoint, and on success shows a toast and navigates back after
 * a short pause.
 */
package com.velmerio.ui.main.my

import android.Manifest
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import app.ui.base.BaseFragment
import app.databinding.RecordBaseBinding
import app.friend.ui.listener.ViewClickLogger
import app.friend.ui.listener.VoiceSignClickListener
import app.friend.ui.listener.VoiceSignPermissionCallback
import app.friend.ui.listener.VoiceSignStartClickListener
import app.friend.ui.listener.VoiceSignStopClickListener
import app.friend.ui.listener.VoiceSignTouchListener
import app.net.NetHelper
import app.permission.PermissionRequest
import app.session.UserSession
import app.util.ResourceUtils

import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.EmptyMsgBox
import com.google.gson.JsonObject
import com.cyvaza.friend.R
import com.wang.avi.AVLoadingIndicatorView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.IOException

class VoiceSignPage : BaseFragment() {
    lateinit var mBinding: RecordBaseBinding

    var recorder: MediaRecorder? = null
    var isRecording = false
    var isSaved = false
    var audioPath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_sign, container, false)

        mBinding.resetButton.setOnClickListener(VoiceSignStopClickListener(this))
        mBinding.backButton.setOnClickListener(ViewClickLogger.INSTANCE)
        mBinding.commitButton.setOnClickListener(VoiceSignClickListener(this))
        mBinding.finishText.setOnClickListener(VoiceSignStartClickListener(this))

        //增加点击后事件
        mBinding.recordButton.setOnTouchListener( VoiceSignTouchListener(this))

        resetUi()

        // RECORD_AUDIO is requested only when not already granted; the outcome is handled by
        // VoiceSignPermissionCallback.
        val granted = PermissionRequest.hasPermissions(Manifest.permission.RECORD_AUDIO)
        Log.d(TAG, "check Permission $granted")
        if (!granted){
            PermissionRequest(*arrayOf(Manifest.permission.RECORD_AUDIO)).run {
                setPermissionListener(VoiceSignPermissionCallback(this@VoiceSignPage))
                request()
            }
        }

        return mBinding.root
    }

    /**
     * Returns the screen to its initial state: both groups hidden, the hint shown, the progress at
     * zero and any earlier recording file deleted, while audioPath itself stays set.
     */
    fun resetUi() {
        mBinding.afterGroup.visibility = View.GONE
        mBinding.inLuZhiGroup.visibility = View.GONE
        mBinding.notifyText.visibility = View.VISIBLE
        mBinding.recordButton.setImageDrawable(resources.getDrawable(R.drawable.button_lu_zhi))
        updateProgress(200, 0)
        deleteAudioFile()
    }

    fun saveAudio() {
        startLoading()
        // Network calls run on the IO dispatcher, and every exit path switches to Main to stop the
        // loading indicator started above.
        lifecycleScope.launch(Dispatchers.IO) {
            val path = audioPath
            if (path.isNullOrEmpty() || !File(path).exists()) {
                showMessage("语音文件不存在")
                withContext(Dispatchers.Main) { stopLoading() }
                return@launch
            }
            //上传音频文件
            val uploadRes = NetHelper.uploadFiles(arrayOf(path))
            if (!uploadRes.isSuccess) {
                showMessage("语音文件上传失败")
                withContext(Dispatchers.Main) { stopLoading() }
                return@launch
            }
            //更新用户基本信息，音频文件使用
            val audioUrl = uploadRes.data[0].keyPath
            val body = JsonObject().apply { addProperty("audioUrl", audioUrl) }
            Log.i(TAG,"上传成功： $audioUrl")
            // An IOException becomes a null response, which the success check below treats as a
            // failure.
            val pathSaveRes = try {
                NetHelper.apiService.updateUserAudio(UserSession.getToken()!!, body).execute()
            } catch (e: IOException) {
                null
            }

            val msgBox : EmptyMsgBox? = pathSaveRes?.body()

            // Written inside the Main block and read after it, which works because withContext
            // suspends until that block finishes.
            var isSaveSuccess = false
            withContext(Dispatchers.Main){
                if (NetHelper.isEmptyResponseSuccess(pathSaveRes, msgBox)){
                    Log.i(TAG, "语音签名设置成功：")
                    ToastUtils.make()
                        .setDurationIsLong(false)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                        .setTextColor(ResourceUtils.getColor(R.color.white))
                        .setTextSize(16)
                        .show("语音签名设置成功")
                    isSaveSuccess = true
                } else {
                    Log.e(TAG,"语音签名设置失败：$pathSaveRes, $msgBox")
                    isSaveSuccess = false
                }

                stopLoading()
            }

            if (!isSaveSuccess) return@launch
            // The pause keeps the success toast on screen before the page is popped; failures
            // return early and stay on the page.
            delay(1200)

            withContext(Dispatchers.Main) {
                mBinding.root.findNavController().navigateUp()
            }
        }
    }

    /**
     * Deletes only when audioPath is non-empty and points at an existing file; a null path does
     * nothing.
     */
    fun deleteAudioFile() {
        if (audioPath?.isNotEmpty() == true && File(audioPath!!).exists() == true) {
            File(audioPath!!).delete()
        }
    }

    /**
     * Callable from the IO coroutine because the toast is shown on the main dispatcher.
     */
    private suspend fun showMessage(msg: String) {
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(msg)
        }
    }

    /**
     * progress is divided by 1000 for the label and scaled against maxTime for the percentage;
     * e.g. maxTime 60000 and progress 15000 show 15’ and 25%.
     */
    fun updateProgress(maxTime: Int, progress: Int) {
        mBinding.voiceLenText.text = "${progress / 1000}’"
        mBinding.progressView.setPercentage(progress.toFloat() * 100 / maxTime)
    }

    companion object{
        const val DEFAULT_FLAG = 0
        private const val TAG = "VoiceSignPage"
    }

    override fun getDialog(): AVLoadingIndicatorView {
        return mBinding.loadingView
    }

    override fun getPageName(): String = TAG
}
