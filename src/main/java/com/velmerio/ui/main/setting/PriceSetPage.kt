/*
 * A fragment where the user sets video and audio call prices per minute, a chat price per message,
 * and four privacy switches. Each time it resumes, it fetches the user's privacy record on the IO
 * dispatcher. On the main thread it then writes the prices and switch states into the bound views
 * and caches the record, or on failure shows a toast and navigates up. The video and audio dialogs
 * depend on that cached record. All clicks, switch changes and picker selections go to separate
 * listener objects that are built with this fragment.
 */
package com.velmerio.ui.main.setting

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.friend.setting.coroutine.PriceSetActionListener
import app.friend.setting.coroutine.PriceSetCheckedListener
import app.friend.setting.coroutine.PriceSetClickListener
import app.friend.setting.coroutine.PriceSetClickListener2
import app.friend.setting.coroutine.PriceSetConfirmClickListener
import app.friend.setting.coroutine.PriceSetFooterClick
import app.friend.setting.coroutine.PriceSetOptionPickListener
import app.friend.setting.coroutine.PriceSetPageMsgPickerListener
import app.friend.setting.coroutine.PriceSetPageNoopClick
import app.friend.setting.coroutine.PriceSetPageSwitchListener
import app.friend.setting.coroutine.PriceSetSecondSwitchListener
import app.friend.setting.coroutine.PriceSetStatusPickListener
import app.friend.setting.coroutine.PriceSetSubmitClick
import app.friend.setting.coroutine.PriceSetSubmitClickListener
import app.friend.setting.coroutine.PriceSwitchListener
import app.friend.setting.coroutine.PrivacyLinkClick
import app.databinding.SettingsBaseBinding2
import app.net.NetHelper
import app.session.UserSession
import app.ui.base.BaseFragment
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.MsgBox
import com.velmerio.data.SettingDataHelper
import com.velmerio.data.UserPrivacy
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class PriceSetPage: BaseFragment() {
    companion object {
        /**
         * These fallback option lists are used by the price dialogs when SettingDataHelper has no
         * call price list. Each gives five picker rows, from 1000 to 3000.
         */
        @JvmField val DEFAULT_VIDEO_PRICES = listOf(1000, 1500, 2000, 2500, 3000)
        @JvmField val DEFAULT_AUDIO_PRICES = listOf(1000, 1500, 2000, 2500, 3000)
    }
    override fun getPageName(): String = "PriceSetPage"

    /**
     * This is assigned only in onCreateView. The price setters and the onResume callback read it,
     * so calling them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SettingsBaseBinding2

    /**
     * The color is resolved once, on first access. That access must happen while the fragment is
     * attached, because resources needs a context.
     */
    val darkTextColor by lazy { resources.getColor(R.color.gray_666666) }
    val lightTextColor by lazy { resources.getColor(R.color.gray99) }
    fun getBinding() = mBinding

    /**
     * Null means the switch state is unknown. The conversion helpers further down pass null
     * through as null, not as 0 or 1.
     */
    @JvmField var audioSwitchState: Boolean? = null
    @JvmField var videoSwitchState: Boolean? = null
    @JvmField var locationSwitchState: Boolean? = null
    @JvmField var visibleSwitchState: Boolean? = null

    /**
     * These stay null until the matching setter runs, which happens at the earliest after a
     * successful fetch in onResume.
     */
    var videoPrice: Int? = null
    var audioPrice: Int? = null
    var messagePrice: Int? = null
    /**
     * Each setter stores the value and renders it with a unit suffix. For example, 1500 shows as
     * "1500 金币/分", meaning coins per minute. The message setter uses a per-message unit instead.
     */
    fun setVideoPrice(i: Int) {
        videoPrice = i
        mBinding.tvVideoPrice.text = "$i 金币/分"
    }
    fun setAudioPrice(i: Int) {
        audioPrice = i
        mBinding.tvAudioPrice.text = "$i 金币/分"
    }
    fun setMessagePrice(i: Int) {
        messagePrice = i
        mBinding.tvMessagePrice.text = "$i 金币/条"
    }

    private var privacy: UserPrivacy? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_set, container, false)

        mBinding.ivBack.setOnClickListener(PriceSetPageNoopClick.INSTANCE)
        // A missing level and a missing rank both count as 0. Rank 3, for example, wires the four
        // audio and video click handlers. Rank 0 wires none of them.
        if ((SettingDataHelper.INS.anchorLevel?.anchorRank ?: 0) != 0) {
            mBinding.layoutAudioPrice.setOnClickListener(PriceSetSubmitClick(this))
            mBinding.tvAudioPrice.setOnClickListener(PriceSetConfirmClickListener(this))
            mBinding.layoutVideoPrice.setOnClickListener(PriceSetActionListener(this))
            mBinding.tvVideoPrice.setOnClickListener(PriceSetClickListener(this))
        } else {
            // 没有主播等级或等级为 0 时，不显示音视频价格设置
            mBinding.layoutAudioPrice.visibility = View.INVISIBLE
            // INVISIBLE hides the rows but keeps their layout space, so the rows below them do not
            // shift up.
            mBinding.layoutVideoPrice.visibility = View.INVISIBLE
        }
        // The message price, submit button, switches and privacy link are wired whatever the
        // anchor rank is.
        mBinding.layoutMessagePrice.setOnClickListener(PriceSetClickListener2(this))
        mBinding.tvMessagePrice.setOnClickListener(PriceSetFooterClick(this))
        mBinding.btnSubmit.setOnClickListener(PriceSetSubmitClickListener(this))
        mBinding.switchAudio.setOnCheckedChangeListener(PriceSwitchListener(this))
        mBinding.switchVideo.setOnCheckedChangeListener(PriceSetPageSwitchListener(this))
        mBinding.switchLocation.setOnCheckedChangeListener(PriceSetCheckedListener(this))
        mBinding.switchVisible.setOnCheckedChangeListener(PriceSetSecondSwitchListener(this))
        mBinding.tvPrivacyLink.setOnClickListener(PrivacyLinkClick.instance)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
            // execute() is a blocking call, so it runs on Dispatchers.IO. The job belongs to
            // lifecycleScope, and every resume starts a new fetch.
            lifecycleScope.launch(Dispatchers.IO) {
                var serverResponse: Response<MsgBox<UserPrivacy>>? =
                    null
                // Only IOException is caught. It leaves serverResponse null, so the safe call
                // below also yields a null body. isResponseSuccess then decides the branch from
                // these values.
                try {
                    serverResponse = NetHelper.apiService.getUserPrivacy(
                        UserSession.getToken()!!, UserSession.getUserId()!!).execute()
                } catch (e: IOException) {
                    // 请求失败时 serverResponse 保持为 null
                }
                val privacyResponse = serverResponse?.body()
                val isSuccess = NetHelper.isResponseSuccess(serverResponse, privacyResponse)

                // View updates and navigation must happen on the main thread.
                withContext(Dispatchers.Main) {
                    if (isSuccess) {
                        Log.i("PriceSetPage", "get data success")
                        val privacy = privacyResponse!!.data
                        // Inside this block the record is the innermost receiver, so messagePrice
                        // refers to the record's field. phonePrice supplies the audio price.
                        // Setting isChecked in code can trigger the checked-change listeners wired
                        // in onCreateView whenever the value actually changes.
                        with(privacy) {
                            setMessagePrice(messagePrice!!)
                            setVideoPrice(videoPrice!!)
                            setAudioPrice(phonePrice!!)
                            mBinding.switchVideo.isChecked = videoSwitch()
                            mBinding.switchAudio.isChecked = audioSwitch()
                            mBinding.switchLocation.isChecked = locationShowSwitch()
                            mBinding.switchVisible.isChecked = visibleSwitch()
                        }
                        // Caching the record is what lets the video and audio dialogs open. Until
                        // a fetch succeeds they return without doing anything.
                        this@PriceSetPage.privacy = privacy
                    } else {
                        Log.i("PriceSetPage", "get data false")
                        val msg = "数据获取失败"
                        ToastUtils.make()
                            .setDurationIsLong(false)
                            .setGravity(Gravity.CENTER, 0, 0)
                            .setBgColor(ColorUtils.getColor(R.color.black_toast))
                            .setTextColor(ColorUtils.getColor(R.color.white))
                            .setTextSize(16)
                            .show(msg)
                        // On failure the page closes itself and does not show empty fields.
                        mBinding.root.findNavController().navigateUp()
                    }
                }
            }
    }
    /**
     * The early return leaves the whole method, not just the let block. Nothing opens if no record
     * is cached or if the record's video switch is off. With the defaults, the picker lists 1000
     * through 3000, with the first row preselected.
     */
    fun showVideoPriceDialog() {
        privacy?.let {
            if (!it.videoSwitch()) {
                return
            }
            val videoPrice = SettingDataHelper.INS.callPrice?.videoPrice ?: DEFAULT_VIDEO_PRICES
            // Each entry is converted with toInt before wrapping, so a list of any Number type
            // becomes whole-number rows.
            val items: List<PriceData> = videoPrice.map(Number::toInt).map(::PriceData)

            val listener = PriceSetOptionPickListener(items, this)
            val builder = PickerOptions(1).apply {
                context = this@PriceSetPage.context
                optionsSelectListener = listener
                label1 = "金币/分"
                label2 = ""
                label3 = ""
            }
            // The title view is looked up in the picker's own layout. If that id is absent, the
            // cast yields null and the title stays unchanged.
            val pickerView = OptionsPickerView<PriceData>(builder)
            val tv = pickerView.findViewById(R.id.tvTitle) as TextView?
            tv?.text = "设置视频消息价格"
            pickerView.setSelectOptions(0)
            pickerView.setPicker(items, null, null)
            pickerView.show()
        }
    }

    /**
     * This mirrors the video dialog, but it checks the audio switch, uses the audio price list and
     * sends the selection to a different listener.
     */
    fun showAudioPriceDialog() {
        privacy?.let {
            if (!it.audioSwitch()) {
                return
            }
            val audioPrice = SettingDataHelper.INS.callPrice?.audioPrice ?: DEFAULT_AUDIO_PRICES
            val items: List<PriceData> = audioPrice.map(Number::toInt).map(::PriceData)

            val listener = PriceSetStatusPickListener(items, this)
            val builder = PickerOptions(1).apply {
                context = this@PriceSetPage.context
                optionsSelectListener = listener
                label1 = "金币/分"
                label2 = ""
                label3 = ""
            }
            val pickerView = OptionsPickerView<PriceData>(builder)
            val tv = pickerView.findViewById(R.id.tvTitle) as TextView?
            tv?.text = "设置语音消息价格"
            pickerView.setSelectOptions(0)
            pickerView.setPicker(items, null, null)
            pickerView.show()
        }
    }

    fun showMessagePriceDialog() {
        // There is only one option: the cached message price, or 200 when no record has been
        // loaded.
        val items = listOf(PriceData(privacy?.messagePrice ?: 200))

        val listener = PriceSetPageMsgPickerListener(items, this)
        val builder = PickerOptions(1).apply {
            context = this@PriceSetPage.context
            optionsSelectListener = listener
            label1 = "金币/条"
            label2 = ""
            label3 = ""
        }
        val pickerView = OptionsPickerView<PriceData>(builder)
        val tv = pickerView.findViewById(R.id.tvTitle) as TextView?
        tv?.text = "设置聊天消息价格"
        pickerView.setSelectOptions(1)
        pickerView.setPicker(items, null, null)
        pickerView.show()
    }

    // 开关状态转为 1/0，状态未知时为 null
    fun toSwitchValue(visible: Boolean?): Int? = when (visible) {
        true -> 1
        false -> 0
        else -> null
    }

    // 开关状态反向转为 0/1，状态未知时为 null
    fun toInvertedSwitchValue(visible: Boolean?): Int? {
        return when (visible) {
            true -> 0
            false -> 1
            else -> null
        }
    }

    /**
     * Each picker row shows the bare number. The unit comes from label1 in the dialog's
     * PickerOptions.
     */
    data class PriceData(val price: Int) : IPickerViewData {
        override fun getPickerViewText(): String = price.toString()

    }
}
