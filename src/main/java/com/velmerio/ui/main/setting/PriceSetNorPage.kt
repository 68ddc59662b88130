/*
 * Loads the user's privacy and pricing settings and shows them as four switches and a
 * message-price text. onCreateView attaches a listener to each switch and clickable view, most of
 * them built with this fragment. Each onResume fetches UserPrivacy on an IO coroutine. On the main
 * thread it then writes the price and the switch states to the views and stores the result in
 * privacy, which showPricePicker reads for its starting price. A failed fetch shows a toast and
 * navigates back.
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
import app.databinding.SettingsBaseBinding
import app.friend.setting.coroutine.PrivacyPolicyClickListener
import app.friend.setting.coroutine.PriceSetNorCheckedListener
import app.friend.setting.coroutine.PriceSetNorFooterClickListener
import app.friend.setting.coroutine.PriceSetNorPageCheckChange
import app.friend.setting.coroutine.PriceSetNorPageEditClick
import app.friend.setting.coroutine.PriceSetNorPageItemSelect
import app.friend.setting.coroutine.PriceSetNorPageNoopClick
import app.friend.setting.coroutine.PriceSetNorPageSwitchChange
import app.friend.setting.coroutine.PriceSetNorRefreshClickListener
import app.friend.setting.coroutine.PriceSetNorSwitchListener
import app.net.NetHelper
import app.session.UserSession
import app.ui.base.BaseFragment
import app.util.ResourceUtils
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.interfaces.IPickerViewData
import com.velmerio.data.MsgBox
import com.velmerio.data.UserPrivacy
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class PriceSetNorPage : BaseFragment() {
    override fun getPageName(): String = "PriceSetPage"
    
    lateinit var mBinding: SettingsBaseBinding
    fun getBinding() = mBinding

    /**
     * Resolved on first access, which needs the fragment to be attached to a context. Later reads
     * reuse the stored color.
     */
    val titleColor: Int by lazy { resources.getColor(R.color.gray_666666) }
    val hintColor: Int by lazy { resources.getColor(R.color.gray99) }

    /**
     * These start as null, meaning no value yet. messagePrice is updated by setMessagePrice.
     */
    var videoSwitchState: Boolean? = null
    var audioSwitchState: Boolean? = null
    var messagePrice: Int? = null
    var locationSwitchState: Boolean? = null
    var visibleSwitchState: Boolean? = null

    /**
     * The last successfully loaded settings, assigned in onResume. It stays null until the first
     * successful fetch.
     */
    var privacy: UserPrivacy? = null

    /**
     * Encodes a nullable switch as an int: true gives 1, false gives 0, and null stays null.
     */
    fun Boolean?.toSwitch(): Int? = when (this) {
        true -> 1
        false -> 0
        null -> null
    }

    /**
     * The reverse of toSwitch: true gives 0, false gives 1, and null stays null.
     */
    fun Boolean?.invert(): Int? = when (this) {
        true -> 0
        false -> 1
        null -> null
    }

    // ---------------- list ---------------------
    data class PriceData(val price: Int) : IPickerViewData {
        /**
         * The picker shows only the number; for example, PriceData(1500) displays as 1500.
         */
        override fun getPickerViewText(): String = "$price"
    }

    companion object {
        /**
         * Built with mutableListOf but typed as List, so callers get a read-only view. The normal
         * prices step by 500 from 1000 to 3000.
         */
        @JvmField val normalPrices: List<PriceData> = mutableListOf(
            PriceData(1000),
            PriceData(1500),
            PriceData(2000),
            PriceData(2500),
            PriceData(3000)
        )
        /**
         * The VIP prices step by 1000 from 2000 to 6000.
         */
        val vipPrices: List<PriceData> = mutableListOf(
            PriceData(2000),
            PriceData(3000),
            PriceData(4000),
            PriceData(5000),
            PriceData(6000)
        )
    }

    fun showPricePicker() {
        // A single entry holding the loaded message price. It falls back to 200 when privacy or
        // its price is null, as before onResume has loaded any data.
        val prices = mutableListOf(PriceData(privacy?.messagePrice ?: 200))
        val option = PickerOptions(1).apply {
            context = this@PriceSetNorPage.context
            // The select listener is given this same list and the page.
            optionsSelectListener = PriceSetNorPageItemSelect(prices, this@PriceSetNorPage)
            label1 = "金币/条"
            label2 = ""
            label3 = ""
        }

        OptionsPickerView<PriceData>(option).run {
            (findViewById(R.id.tvTitle) as TextView?)?.text = "设置聊天消息价格"
            setSelectOptions(1)
            // Only the first column gets data. The null second and third lists match the empty
            // labels 2 and 3.
            setPicker(prices, null, null)
            show()
        }
    }

    fun setMessagePrice(price: Int) {
        // Stores the price and shows it with the unit suffix; for example, 1500 gives "1500 金币/条".
        messagePrice = price
        val value = "$price 金币/条"; mBinding.text2.text = value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_set2, container, false)

        mBinding.arrow.setOnClickListener(PriceSetNorPageNoopClick.INSTANCE)
        mBinding.icon.setOnClickListener(PriceSetNorRefreshClickListener(this@PriceSetNorPage))
        mBinding.text2.setOnClickListener(PriceSetNorFooterClickListener(this@PriceSetNorPage))

        mBinding.label1.setOnClickListener(PriceSetNorPageEditClick(this@PriceSetNorPage))

        // Each switch gets its own listener class. The isChecked writes in onResume can trigger
        // these listeners whenever a switch's state actually changes.
        mBinding.switch1.setOnCheckedChangeListener(PriceSetNorPageCheckChange(this@PriceSetNorPage))
        mBinding.switch4.setOnCheckedChangeListener(PriceSetNorPageSwitchChange(this@PriceSetNorPage))
        mBinding.switch3.setOnCheckedChangeListener(PriceSetNorSwitchListener(this@PriceSetNorPage))
        mBinding.switch2.setOnCheckedChangeListener(PriceSetNorCheckedListener(this@PriceSetNorPage))

        mBinding.text1.setOnClickListener(PrivacyPolicyClickListener.INSTANCE)

        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the page reloads the settings. execute() is a
        // blocking Retrofit call, which is why it runs on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = try {
                NetHelper.apiService.getUserPrivacy(
                    UserSession.token!!,
                    UserSession.userId!!
                ).execute()
            } catch (e: IOException) {
                // Only IOException is caught, which turns a network failure into a null response.
                // The `!!` on token and userId throws instead when the session is empty.
                null
            }

            // handle response
            val priv: MsgBox<UserPrivacy>? = response?.body()
            // The possibly null response and body both go to NetHelper.isResponseSuccess. The
            // branch below depends only on its result.
            val success = NetHelper.isResponseSuccess(response, priv)

            // Switches back to the main thread because both branches touch views or show a toast.
            withContext(Dispatchers.Main) {
                if (success) {
                    Log.i("PriceSetPage", "get data success")
                    // The `!!` here and on messagePrice assume that a successful result carries a
                    // body with a price.
                    val data = priv!!.data
                    setMessagePrice(data.messagePrice!!)
                    // Mapping: switch4 is video, switch1 is audio, switch3 is location display and
                    // switch2 is visibility.
                    mBinding.switch4.isChecked = data.videoSwitch()
                    mBinding.switch1.isChecked = data.audioSwitch()
                    mBinding.switch3.isChecked = data.locationShowSwitch()
                    mBinding.switch2.isChecked = data.visibleSwitch()
                    // Assigned after the switches are set. Any listener fired by those isChecked
                    // writes still sees the previous privacy value, which is null on the first
                    // load.
                    privacy = data
                } else {
                    Log.i("PriceSetPage", "get data false")
                    ToastUtils.make()
                        .setDurationIsLong(false)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                        .setTextColor(ResourceUtils.getColor(R.color.white))
                        .setTextSize(16)
                        .show("数据获取失败")
                    // On failure the page leaves via navigateUp after the toast, so it never stays
                    // open with unloaded values.
                    mBinding.root.findNavController().navigateUp()
                }
            }
        }
    }
}
