/*
 * Bottom sheet that sends the selected gift to a chat friend through the network API, then posts a
 * gift message and refreshes intimacy with that friend. onCreateView reads the friend's uid and
 * name from the arguments bundle, and those fields are used later by every send. mJumpStyle
 * decides two things: whether leaving the sheet and opening payment go through the navigation
 * controller, or through plain dialog show and dismiss. When the send result is anything other
 * than 1, the sheet opens the payment page after a one-second delay.
 */
package com.velmerio.ui.main.chat

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.databinding.GiftItemBaseBinding
import app.datastore.IntimacyRefresher
import app.net.NetHelper
import app.session.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmerio.data.GiftSentParam
import com.velmerio.data.MsgBox
import com.velmerio.ui.main.pay.PayDialogPage
import com.cyvaza.friend.R
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class GiftPage : BottomSheetDialogFragment() {

    lateinit var mBinding: GiftItemBaseBinding

    lateinit var friendUid: String
    lateinit var friendName: String

    /**
     * Read at click time, not at creation, so setJumpStyle takes effect as long as it is called
     * before the user acts.
     */
    var mJumpStyle: String = JUMP_STYLE_NAV

    private fun dealSentGift() {
        // Null here means no gift is selected in the adapter, so the method stops before any
        // network work.
        val selItem = mBinding.giftLayout.getMAdapter().selectGiftView?.data
        if (selItem == null) {
            Log.i(TAG, "dealSentGift 木有选择礼物")
            showToast("请选择礼物")
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            var resp: Response<MsgBox<Int>>? = null
            try {
                val param = GiftSentParam(selItem.giftId, 1, friendUid, "chat")
                // This is a blocking execute on the IO dispatcher. An IOException leaves resp
                // null, which falls through to the failure branch below.
                resp = NetHelper.apiService.sendGift(UserSession.getToken()!!, param).execute()
            } catch (e: IOException) {
            }
            val msgBox = resp?.body()
            if (NetHelper.isResponseSuccess(resp, msgBox)) {
                // A value of 1 means the gift was sent. Any other number is treated as
                // insufficient balance.
                val data = (msgBox!!.data as Number).toInt()
                if (data == 1) {
                    // In normal style, the message text is built from GIFT_FMT with the user's own
                    // nickname, the gift name and the friend name, then sent without UI. Otherwise
                    // MessageManager sends the message.
                    if (mJumpStyle == JUMP_STYLE_NORMAL) {
                        val giftText = String.format(
                            MessageManager.GIFT_FMT,
                            UserSession.userDetail!!.nickname, selItem.giftName, friendName
                        )
                        AbsChatLayout.sentMsgWithoutUI(
                            JYCustomMessage.newGiftMsg(selItem.giftId, selItem.giftName, giftText),
                            friendUid
                        )
                    } else {
                        MessageManager.INSTANCE.sentGiftMsg(selItem.giftId, selItem.giftName, friendName)
                    }
                    IntimacyRefresher(friendUid).refresh()

                    showToast("礼物赠送成功")
                    // exitGift touches navigation or the dialog, so it must run on Main.
                    withContext(Dispatchers.Main) {
                        exitGift()
                    }
                } else {
                    Log.i(TAG, "dealSentGift 金币余额不足")
                    showToast("账户余额不足")
                    delayJumpToPay()
                }
            } else {
                Log.i(TAG, "dealSentGift false $resp, $msgBox")
                showToast("数据请求失败")
            }
        }
    }

    /**
     * Runs inside the lifecycleScope coroutine, so the delayed jump is cancelled if the fragment
     * is destroyed during the one-second wait.
     */
    private suspend fun delayJumpToPay() {
        withContext(Dispatchers.IO){
            delay(1000)
            withContext(Dispatchers.Main) {
                jumpToPayPage()
            }
        }
    }

    private fun jumpToPayPage() {
        // Any style other than NORMAL uses the navigation action.
        if (mJumpStyle == JUMP_STYLE_NORMAL) {
            val nav = PayDialogPage()
            nav.navigationMode = JUMP_STYLE_NORMAL
            nav.show(parentFragmentManager, "payDialogPage")
        } else {
            val nav = GiftPageDirections.actionGiftToPay()
            NavHostFragment.findNavController(this).navigate(nav)
        }
    }

    private fun exitGift() {
        // Only an exact NAV value pops the back stack. Any other string dismisses the dialog,
        // unlike jumpToPayPage, where only NORMAL avoids navigation.
        if (mJumpStyle == JUMP_STYLE_NAV) {
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            dismiss()
        }
    }

    private fun setupView() {
        mBinding.iconView.setOnClickListener {
            jumpToPayPage()
        }
        mBinding.titleText.setOnClickListener {
            dealSentGift()
        }
        mBinding.priceText.setOnClickListener {
            jumpToPayPage()
        }
    }

    private fun showToast(msg: String) {
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ColorUtils.getColor(R.color.black_toast))
            .setTextColor(ColorUtils.getColor(R.color.white))
            .setTextSize(16)
            .show(msg)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_gift, container, false)

        // requireArguments throws if no bundle was set, so the normal-style caller must also
        // supply friendUid and friendName arguments.
        val args = GiftPageArgs.fromBundle(requireArguments())
        friendUid = args.friendUid
        friendName = args.friendName

        setupView()

        NetHelper.refreshAccountData()

        return mBinding.root
    }

    /**
     * Accepts any string, but only the two companion constants are compared anywhere.
     */
    fun setJumpStyle(jumpStyleNormal: String) {
        mJumpStyle = jumpStyleNormal
    }

    companion object {
        const val JUMP_STYLE_NAV = "nav"
        const val JUMP_STYLE_NORMAL = "normal"
        const val TAG = "GiftPage"
    }
}
