/*
 * Drives a short camera video recording screen: it checks and requests the camera permission,
 * wires the record, reset and commit buttons to listener objects that receive the fragment itself,
 * and attaches a surface callback once the view exists. The camera, recorder, player and flag
 * fields are public so those listeners can share state with the fragment. While recording,
 * countdownTask reposts itself every 100 ms on the main-looper handler until the ten-second limit
 * calls stopRecording. stopRecording tears down the recorder, relocks the camera and reveals reset
 * and commit when the output file exists. onPause and onDestroy release whatever the flags show is
 * still held.
 */
package com.velmerio.ui.main.my

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.hardware.Camera
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.ui.base.BaseFragment
import app.databinding.BaseCameraRecordBinding
import app.friend.ui.listener.CameraSurfaceCallback
import app.friend.ui.listener.RealAuthCommitClickListener
import app.friend.ui.listener.RealAuthNoOpClickListener
import app.friend.ui.listener.RealAuthPermissionResultCallback
import app.friend.ui.listener.RealAuthRecordClickListener
import app.friend.ui.listener.RealAuthResetClickListener

import com.cyvaza.friend.R
import com.wang.avi.AVLoadingIndicatorView

import java.io.File
import kotlin.math.abs

class RealAuthImplPage : BaseFragment() {
    lateinit var mBinding: BaseCameraRecordBinding
    lateinit var mCamera: Camera


    // 录制视频文件路径
    lateinit var path :String

    //录制器
    lateinit var mRecorder: MediaRecorder

    // 录制器是否已经准备
    @JvmField var recorderPrepared = false

    //刷新ui的Handler
    @JvmField var handler : Handler = Handler(Looper.getMainLooper())

    //每次加一 每100毫秒一次
    @JvmField var elapsedTicks = 0

    /**
     * Recording limit in seconds; countdownTask compares elapsedTicks against maxSeconds * 10
     * because it ticks every 100 ms.
     */
    @JvmField val maxSeconds = 10
    /**
     * Set from outside this class when recording begins; stopRecording subtracts it from stopTime
     * to enforce a minimum clip length.
     */
    @JvmField var startTime: Long = 0L
    @JvmField var stopTime: Long = 0L

    /**
     * Each run adds one tick and, below 100 ticks, shows the whole seconds left and reposts
     * itself; e.g. at 25 ticks it shows 10 - 25/10 = 8秒 by integer division. On reaching 100 ticks
     * it stops reposting and ends the recording.
     */
    @JvmField var countdownTask: Runnable = object : Runnable {
        override fun run() {
            if (++elapsedTicks < maxSeconds * 10) {
                val remainingTime = maxSeconds - elapsedTicks / 10
                mBinding.countdownText.text = "${remainingTime}秒"
                handler.postDelayed(this, 100)
            }else{
                Log.d("到最大拍摄时间","")
                stopRecording()
                val end = System.currentTimeMillis()
            }
        }
    }

    // 是否在录制
    @JvmField var isRecording = false
    // 媒体播放器是否初始化
    @JvmField var hasMediaPlayer = false
    // 是否在播放
    @JvmField var isPlaying = false

    lateinit var mMediaPlayer : MediaPlayer
    @JvmField var surfaceHolder : SurfaceHolder? = null

    // 视频文件是否创建成功
    @JvmField var hasVideoFile = false

    // 相机是否在预览中
    @JvmField var cameraPreviewing = true

    /**
     * Prefers a myFriend folder inside the first external media directory, creating it if needed,
     * and falls back to the app's internal files directory when there is no external directory or
     * the folder still does not exist afterwards.
     */
    fun getRecordDir(): File {
        val activity = this.activity as AppCompatActivity
        var recordDir: File? = null

        // 获取外部媒体目录
        val externalDirs = activity.externalMediaDirs
        val externalDir = externalDirs.firstOrNull()
        if (externalDir != null) {
            recordDir = File(externalDir, "myFriend")
            recordDir.mkdirs() // 确保目录存在
        }

        if (recordDir == null || !recordDir.exists()){
            // 如果无法创建目录，则回退到应用的内部文件目录
            recordDir = activity.filesDir
        }

        return recordDir
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_auth_impl, container, false)
        // 获取录制视频的存放目录
        getRecordDir()
        // 创建mediaplayer 播放recorder产生的视频
        if (::mMediaPlayer.isInitialized) {
            mMediaPlayer.release()
        }
        mMediaPlayer = MediaPlayer()
        // Stops at the first permission not yet granted; any missing one triggers a request for
        // the whole CAMERA_PERMISSIONS array, whose result goes to
        // RealAuthPermissionResultCallback.
        var allPermissionsGranted = true
        for (permission in CAMERA_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                allPermissionsGranted = false
                break
            }
        }
        if (!allPermissionsGranted) {
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                RealAuthPermissionResultCallback(this)
            ).apply {
                launch(CAMERA_PERMISSIONS)
            }
        }
        mBinding.titleBar.setOnClickListener(RealAuthNoOpClickListener.INSTANCE)
        mBinding.recordButton.setOnClickListener(RealAuthRecordClickListener(this) )
        mBinding.resetButton.setOnClickListener(RealAuthResetClickListener(this))
        mBinding.commitButton.setOnClickListener(RealAuthCommitClickListener(this))

        // Starts in the pre-recording state: only the record button and a full countdown matching
        // maxSeconds are shown.
        mBinding.resetButton.visibility = View.GONE
        mBinding.commitButton.visibility = View.GONE
        mBinding.countdownText.visibility = View.VISIBLE
        mBinding.countdownText.text = "10秒"

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Camera setup is left to the surface callback, so it runs only once the SurfaceView's
        // surface exists.
        mBinding.surfaceView.holder.addCallback(CameraSurfaceCallback(this))
    }



    companion object {
        private const val TAG = "RealAuthImplPage"

        @JvmField
        val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
        )

        // 选择与View宽高（宽高互换后）最接近的预览尺寸
        @JvmStatic
        fun chooseOptimalSize(instance : RealAuthImplPage): Pair<Int, Int> {
            val wm = instance.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val point = wm.defaultDisplay
            val outSize = Point(instance.mBinding.surfaceView.width, instance.mBinding.surfaceView.height)

            // These defaults are returned only when the camera reports no preview sizes.
            var optimalWidth = 1920
            var optimalHeight = 1080
            var totalMeasures = Int.MAX_VALUE

            val curm = instance.mCamera

            val sizes = curm.parameters.supportedPreviewSizes

            Log.i(TAG,"View宽度 ${outSize.x}  View高度${outSize.y}")

            for (size in sizes) {
                Log.v(TAG," PreviewSizes = $size")
                val sizeWidth = size.width
                val sizeHeight = size.height
                // Preview width is scored against the view height and preview height against the
                // view width; e.g. a 1080x1920 view scores 0 against 1920x1080 and ends the loop,
                // while 1280x720 scores 640 + 360 = 1000. Ties keep the earlier size because only
                // a strictly smaller score replaces it.
                val totalMeasure = abs(sizeWidth - outSize.y) + abs(sizeHeight - outSize.x)
                if (totalMeasure == 0) {
                    optimalWidth = sizeWidth
                    optimalHeight = sizeHeight
                    break
                } else if (totalMeasures > totalMeasure) {
                    totalMeasures = totalMeasure
                    optimalWidth = sizeWidth
                    optimalHeight = sizeHeight
                }
            }

            Log.e(TAG, "最佳宽度 $optimalWidth 最佳高度 $optimalHeight")
            return Pair(optimalWidth, optimalHeight)
        }
    }

    /**
     * Does nothing but reset the record button icon unless isRecording is set; clearing the flag
     * first and removing countdownTask keeps the countdown from calling back in.
     */
    fun stopRecording() {
        if (isRecording) {
            isRecording = false
            handler.removeCallbacks(countdownTask)
            stopTime = System.currentTimeMillis()

            // Blocks the calling thread until at least 1100 ms have passed since startTime; e.g. a
            // stop 600 ms in sleeps another 500 ms before the recorder is stopped.
            if (stopTime - startTime < 1100) {
                Thread.sleep(startTime + 1100 - stopTime)
            }

            // The recorder is stopped, reset and released in that order and recorderPrepared is
            // cleared, so onDestroy will not release it again.
            mRecorder.stop()
            mRecorder.reset()
            mRecorder.release()
            recorderPrepared = false

            // Take care of detaching Camera preview from MediaRecorder
            mCamera.lock()
            mCamera.apply {
                stopPreview()
            }
            // cameraPreviewing stays true: the camera is still held (locked, preview stopped), so
            // playback or onDestroy still releases it.

            mBinding.countdownText.text = "10秒"

            // Reset and commit appear only when the output at path exists; hasVideoFile records
            // that for the listeners.
            if (File(path).exists()) {
                hasVideoFile = true
                mBinding.resetButton.visibility = View.VISIBLE
                mBinding.commitButton.visibility = View.VISIBLE
                mBinding.countdownText.visibility = View.GONE
            }
        }
        mBinding.recordButton.background = resources.getDrawable(R.drawable.icon_video_start)
    }

    override fun getDialog(): AVLoadingIndicatorView {
        return mBinding.loadingView
    }

    override fun getPageName(): String {
        return "RealAuthImplPage"
    }

    /**
     * Each resource is released only when its flag or lateinit state shows it is still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (recorderPrepared) {
            mRecorder.release()
        }
        if (cameraPreviewing) {
            mCamera.apply {
                stopPreview()
                release()
            }
        }
        if (::mMediaPlayer.isInitialized) {
            mMediaPlayer.release()
        }
    }

    /**
     * Resets isPlaying and the record button icon even when the player was not playing, so it can
     * be called from any state.
     */
    fun stopPlayback() {
        // 停止已有的视频
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
        isPlaying = false
        mBinding.recordButton.background = resources.getDrawable(R.drawable.icon_video_start)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Leaving the page ends playback and any recording in progress, so neither continues while the
     * fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        if (isPlaying){
            stopPlayback()
        }

        if (isRecording){
            Log.d(TAG,"页面onPause")
            stopRecording()
        }

    }
}
