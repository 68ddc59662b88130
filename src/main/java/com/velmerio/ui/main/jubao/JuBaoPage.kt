/*
 * A report screen that binds the layout, reads its navigation arguments and wires the back button,
 * the publish button, a text watcher and three picture slots. All three slots share one listener
 * and are told apart by the index set here. Adding a picture opens a single-image gallery picker
 * whose result goes back to the tapped slot. Removing a picture moves the later pictures forward
 * so the filled slots stay in order from the first. submitReport waits, then runs
 * DelayFinishCoroutine for this page on the main thread.
 */
package com.velmerio.ui.main.jubao

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.GlideImageLoader
import app.databinding.PublishBaseBinding
import app.friend.jubao.DelayFinishCoroutine
import app.friend.jubao.JuBaoPageArgs
import app.friend.jubao.JuBaoPublishClickListener
import app.friend.jubao.JuBaoTextWatcher
import app.friend.jubao.PicSelectCallback
import app.friend.jubao.ViewClickListener
import app.ui.base.BaseFragment
import app.widget.pic.PicSelectListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.velmerio.base.view.PicSelectView
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 举报页面
 */
class JuBaoPage : BaseFragment() {
    /**
     * Read from the fragment arguments in onCreateView, so it must not be used before the view is
     * created.
     */
    lateinit var args: JuBaoPageArgs

    /**
     * Set in onCreateView; the picture listener and the click listeners all reach the views
     * through it.
     */
    lateinit var mBinding: PublishBaseBinding

    companion object {
        const val DEFAULT_VALUE = 0

        // 延迟 1.5 秒后切回主线程继续处理
        @JvmStatic
        suspend fun JuBaoPage.submitReport() {
            delay(1_500)
            withContext(Dispatchers.Main) {
                // The page is passed as the coroutine's owner with a null second argument, and it
                // is started directly with Unit.
                DelayFinishCoroutine(this@submitReport, null).invokeSuspend(Unit)
            }
        }
    }

    /**
     * The same instance serves all three slots; the index passed in is the one each slot was given
     * in onCreateView.
     */
    val picSelectListener = object : PicSelectListener {
        override fun onAddClick(view: PicSelectView, index: Int) {
            // 打开图片选择器，结果回调到对应的图片位置
            val model = PictureSelector.create(this@JuBaoPage).openGallery(PictureMimeType.ofImage())
            model.imageEngine(GlideImageLoader.getInstance())
            model.theme(R.style.picture_WeChat_style)
            model.isWeChatStyle(true)
            model.isUseCustomCamera(false)
            // A single pick in SINGLE mode with the camera off means each slot gets at most one
            // image, taken from the gallery.
            model.maxSelectNum(1)
            model.isGif(false)
            model.selectionMode(PictureConfig.SINGLE)
            model.isPreviewImage(true)
            model.isCamera(false)
            // The slot view and its index go to the callback so the chosen picture lands in the
            // slot that was tapped.
            model.forResult(PicSelectCallback(view, index, this@JuBaoPage))
        }

        // 对删除的图片进行了重新排序
        override fun onRemovePic(index: Int) {
            // Only indices 1 to 3 are handled; any other value leaves the slots unchanged.
            when (index) {
                1 -> {
                    val image3Path = mBinding.image3.picPath
                    val image2Path = mBinding.image2.picPath

                    // Example: slots hold A, B, C and slot 1 is removed; slot 3 is cleared, slot 2
                    // gets C and slot 1 gets B.
                    if (image3Path != null) {
                        // 第三张图存在，将第三张图设为空
                        mBinding.image3.resetPic()
                        mBinding.image2.setImagePath(image3Path)
                        // The code expects slot 2 to hold a picture whenever slot 3 does, which
                        // holds while slots fill in order.
                        mBinding.image1.setImagePath(image2Path!!)
                    } else if (image2Path != null) {
                        // 第三张图片为空的情况下，第二张存在的情况下
                        // 将第三张图片隐藏
                        mBinding.image3.visibility = View.GONE
                        mBinding.image2.resetPic()
                        mBinding.image1.setImagePath(image2Path)
                    } else {
                        // Only slot 1 held a picture, so it becomes the empty add slot and slot 2
                        // is hidden.
                        mBinding.image1.resetPic()
                        mBinding.image2.visibility = View.GONE
                    }
                }
                2 -> {
                    // 删除第2张图
                    val picPath = mBinding.image3.picPath
                    if (picPath != null) {
                        // 第三张图存在
                        mBinding.image3.resetPic()
                        mBinding.image2.setImagePath(picPath)
                    } else {
                        mBinding.image2.resetPic()
                        mBinding.image3.visibility = View.GONE
                    }
                }
                // Slot 3 is the last one, so clearing it needs no shifting and it stays visible as
                // an empty slot.
                3 -> mBinding.image3.resetPic()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created first because the listener setup below and the picture listener
        // all go through mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ju_bao_page, container, false)
        args = JuBaoPageArgs.fromBundle(requireArguments())

        mBinding.iconBack.setOnClickListener(ViewClickListener.instance)
        mBinding.publishText.setOnClickListener(JuBaoPublishClickListener(this))

        // These indices are the values that onRemovePic switches on.
        mBinding.image1.apply {
            callback = picSelectListener
            index = 1
        }
        mBinding.image2.apply {
            callback = picSelectListener
            index = 2
        }
        mBinding.image3.apply {
            callback = picSelectListener
            index = 3
        }

        mBinding.editText.addTextChangedListener(JuBaoTextWatcher(this))

        return mBinding.root
    }

    override fun getPageName(): String {
        return "JuBaoPage"
    }
}
