/*
 * Publishes a post made of up to three images and a text description. Three picture slots share
 * one listener: adding opens a single-image gallery picker, and removing shifts later images
 * forward so the filled slots stay contiguous from slot one. Publishing gathers the filled slot
 * paths and the trimmed text and checks both. It then uploads the files on an IO coroutine and
 * sends the returned keys, the text and a local timestamp to publishNews. The uploading flag
 * blocks repeat taps from the first click until the request ends, and stays set after a success
 * while delayFinish closes the page.
 */
package com.velmerio.ui.main.publish

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.session.UserSession
import app.common.GlideImageLoader
import app.net.NetHelper
import app.dynamic.DelayFinishJob
import app.dynamic.EmptyClickListener
import app.dynamic.ImageSelectCallback
import app.dynamic.PublishButtonListener
import app.dynamic.PublishClickListener
import app.dynamic.TextLengthWatcher
import app.ui.base.BaseFragment
import app.widget.pic.PicSelectListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.base.view.PicSelectView
import com.velmerio.data.DynamicPublishParams
import com.cyvaza.friend.R
import app.databinding.PicSelectBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class DynamicPublishPage : BaseFragment() {

    companion object {
        /**
         * Serves as the zero x and y offsets for every centered toast on this page.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, and onDestroy relies on it already being set.
     */
    lateinit var mBinding: PicSelectBinding
    /**
     * Written on the main thread and from the IO coroutine; true means a publish is in progress or
     * has just succeeded.
     */
    private var uploading = false

    private val picSelectListener = object : PicSelectListener {
        override fun onAddClick(view: PicSelectView, index: Int) {
            // Allows one image at a time, gallery only with no camera; the chosen image goes to
            // ImageSelectCallback together with the slot view and its index.
            PictureSelector.create(this@DynamicPublishPage)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(1)
                .isGif(false)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .forResult(ImageSelectCallback(view, index, this@DynamicPublishPage))
        }

        // The index is the 1-based slot number assigned in onCreateView. With A, B and C in the
        // slots, removing slot 1 moves C into slot 2 and B into slot 1, leaving B and C. With only
        // A and B, slot 3 is hidden and B moves to slot 1. With only A, slot 1 is cleared and slot
        // 2 hidden.
        override fun onRemovePic(index: Int) {
            when (index) {
                1 -> {
                    // the second slot's path is read before it may be overwritten
                    val picPathTwo = mBinding.picSelectTwo.picPath
                    mBinding.picSelectThree.picPath?.let {
                        mBinding.picSelectThree.resetPic()
                        mBinding.picSelectTwo.setImagePath(it)
                        // The non-null assertion relies on slot two being filled whenever slot
                        // three is, which the shifting here keeps true.
                        mBinding.picSelectOne.setImagePath(picPathTwo!!)
                        // Since let is inline, this return leaves onRemovePic itself, not just the
                        // lambda.
                        return
                    }
                    picPathTwo?.let {
                        mBinding.picSelectThree.visibility = View.GONE
                        mBinding.picSelectTwo.resetPic()
                        mBinding.picSelectOne.setImagePath(it)
                        return
                    }
                    mBinding.picSelectOne.resetPic()
                    mBinding.picSelectTwo.visibility = View.GONE
                }
                2 -> {
                    mBinding.picSelectThree.picPath?.let {
                        mBinding.picSelectThree.resetPic()
                        mBinding.picSelectTwo.setImagePath(it)
                        return
                    }
                    mBinding.picSelectTwo.resetPic()
                    mBinding.picSelectThree.visibility = View.GONE
                }
                3 -> {
                    // The last slot has nothing after it to shift, so it is only cleared.
                    mBinding.picSelectThree.resetPic()
                }
                else -> Unit
            }
        }
    }

    public fun onPublishOnClick() {
        if (uploading) {
            ToastUtils.make()
                .setDurationIsLong(false)
                .setGravity(Gravity.CENTER, DEFAULT_INDEX, DEFAULT_INDEX)
                .setBgColor(ColorUtils.getColor(R.color.black_toast))
                .setTextColor(ColorUtils.getColor(R.color.white))
                .setTextSize(16)
                .show("上传中，请等待")
            return
        }

        // Set before validation so a second tap during the checks is already refused; each
        // validation failure clears it again.
        uploading = true
        // Paths are collected in slot order and empty slots are skipped, so the upload order
        // matches the display order.
        val picList = arrayListOf<String>()
        mBinding.picSelectOne.picPath?.let {
            picList.add(it)
        }
        mBinding.picSelectTwo.picPath?.let {
            picList.add(it)
        }
        mBinding.picSelectThree.picPath?.let {
            picList.add(it)
        }
        // Trimming makes text made only of whitespace count as empty.
        val textString = mBinding.editText.text.trim()
        // Images are checked first, so with neither images nor text only the select-image toast
        // appears.
        when {
            picList.isEmpty() -> {
                ToastUtils.make()
                    .setDurationIsLong(false)
                    .setGravity(Gravity.CENTER, DEFAULT_INDEX, DEFAULT_INDEX)
                    .setBgColor(ColorUtils.getColor(R.color.black_toast))
                    .setTextColor(ColorUtils.getColor(R.color.white))
                    .setTextSize(16)
                    .show("请选择图片")
                uploading = false
                return
            }
            TextUtils.isEmpty(textString) -> {
                ToastUtils.make()
                    .setDurationIsLong(false)
                    .setGravity(Gravity.CENTER, DEFAULT_INDEX, DEFAULT_INDEX)
                    .setBgColor(ColorUtils.getColor(R.color.black_toast))
                    .setTextColor(ColorUtils.getColor(R.color.white))
                    .setTextSize(16)
                    .show("请输入描述")
                uploading = false
                return
            }
        }

        startLoading()
        // Taken from the device clock at click time and sent as the publish time, not the upload
        // finish time.
        val time = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
        Log.i("DynamicPublishPage", "get time : $time")

        Log.i("DynamicPublishPage", "onPublishOnClick pic count ${picList.size}, text count ${textString.length}")
        // Runs on the IO dispatcher because both uploadFiles and the Retrofit execute call block
        // the thread.
        lifecycleScope.launch(Dispatchers.IO) {
            /**
             * 上传文件
             */
            val fileList = picList.toTypedArray()
            val uploadResult = NetHelper.uploadFiles(fileList)
            Log.i("DynamicPublishPage", "onPublishOnClick: uploadFile result $uploadResult")
            // Clearing the flag on upload failure lets the user tap publish again to retry.
            if (!uploadResult.isSuccess) {
                uploading = false
                withContext(Dispatchers.Main) { stopLoading() }
                ToastUtils.make().setGravity(Gravity.CENTER, DEFAULT_INDEX, DEFAULT_INDEX).show("图片上传失败")
            } else {
                /**
                 * 上传动态
                 */
                val keyList = uploadResult.data.map { it.keyPath }.toTypedArray()
                Log.i("DynamicPublishPage", "onPublishOnClick: $keyList")
                val body =
                    DynamicPublishParams(newsDesc = textString.toString(), keyList, publishTime = time)
                // Any exception, including a NullPointerException from a missing token, becomes a
                // null response and is treated as a failed publish below.
                val response = try {
                    NetHelper.apiService.publishNews(UserSession.token!!, body)
                        .execute()
                } catch (e: Exception) {
                    Log.i("DynamicPublishPage", "onPublishOnClick: uploadDynamicMsg false : ${e.message} ")
                    null
                }

                // Loading is stopped before the result is read, so the indicator closes whatever
                // the outcome.
                withContext(Dispatchers.Main) {
                    stopLoading()
                }

                // Only a body whose data equals 1 counts as success; a null response, a null body
                // or any other value takes the failure branch.
                val result = response?.body()?.data
                if (result == 1) {
                    ToastUtils.make()
                        .setDurationIsLong(false)
                        .setGravity(Gravity.CENTER, DEFAULT_INDEX, DEFAULT_INDEX)
                        .setBgColor(ColorUtils.getColor(R.color.black_toast))
                        .setTextColor(ColorUtils.getColor(R.color.white))
                        .setTextSize(16)
                        .show("发布成功")
                    delayFinish()
                } else {
                    ToastUtils.make()
                        .setDurationIsLong(false)
                        .setGravity(Gravity.CENTER, DEFAULT_INDEX, DEFAULT_INDEX)
                        .setBgColor(ColorUtils.getColor(R.color.black_toast))
                        .setTextColor(ColorUtils.getColor(R.color.white))
                        .setTextSize(16)
                        .show("发布失败")
                    Log.e("DynamicPublishPage", "onPublishOnClick: publish false $response ${response?.body()}")
                }
                // stays blocked only after a successful publish, while the page is closing
                uploading = result == 1

            }
        }
    }

    /**
     * DelayFinishJob's delay gives the success toast time to show before the page goes back to
     * the feed; it runs on lifecycleScope, so nothing happens once the page is gone.
     */
    private fun delayFinish() {
        Log.i("DynamicPublishPage", "delayFinish")
        lifecycleScope.launch(Dispatchers.IO) { DelayFinishJob(this@DynamicPublishPage).run() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_publish, container, false)
        mBinding.imageView.setOnClickListener(EmptyClickListener.INSTANCE)
        mBinding.imageViewTwo.setOnClickListener(PublishButtonListener(this))
        mBinding.textCount.setOnClickListener(PublishClickListener(this))

        mBinding.picSelectOne.callback = picSelectListener
        // These indices 1 to 3 are the values matched by the cases in onRemovePic.
        mBinding.picSelectOne.index = 1
        mBinding.picSelectTwo.callback = picSelectListener
        mBinding.picSelectTwo.index = 2
        mBinding.picSelectThree.callback = picSelectListener
        mBinding.picSelectThree.index = 3

        mBinding.editText.addTextChangedListener(TextLengthWatcher(this))
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks drops the slot views' references to the listener, which holds
        // this fragment.
        mBinding.picSelectOne.callback = null
        mBinding.picSelectOne.index = 1
        mBinding.picSelectTwo.callback = null
        mBinding.picSelectTwo.index = 2
        mBinding.picSelectThree.callback = null
        mBinding.picSelectThree.index = 3
    }

    /**
     * Hands the layout's own loading indicator to BaseFragment as this page's loading view.
     */
    override fun getDialog(): AVLoadingIndicatorView {
        return mBinding.loadingView
    }

    override fun getPageName(): String {
        return "DynamicPublishPage"
    }

}
