/*
 * Shows a bottom sheet with cancel, report, block and pin-to-top actions for one conversation.
 * onCreateView inflates the binding, reads the ChatInfo from the navigation arguments and then
 * calls setupView, which needs both lateinit fields set because every click handler reads them.
 * Report navigates to another destination with type 2 and the chat id. Block adds the id to the IM
 * blacklist and also calls the server, and the toast reflects only the server reply. Pin marks the
 * conversation as top through the UI kit and confirms it with a toast.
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
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.session.UserSession
import app.im.BlackListAddCallback
import app.net.NetHelper
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.EmptyMsgBox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvaza.friend.R
import app.databinding.ChatOptionsBindingBase
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ResourceUtils

class ChatMenuPage : BottomSheetDialogFragment() {
    companion object {
        const val TAG: String = "ChatMenuPage"
    }

    /**
     * Both lateinit fields are assigned in onCreateView before setupView runs, and reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ChatOptionsBindingBase
    lateinit var chatInfo: ChatInfo
    /**
     * Resolved anew on each access through findNavController, so it works only while the fragment
     * is attached.
     */
    private val nav: NavController
        get() = findNavController()

    private fun setupView() {
        // 取消
        this.mBinding.btnCancel.setOnClickListener {
            // Pops this sheet off the back stack.
            nav.navigateUp()
        }
        // 举报
        this.mBinding.btnReport.setOnClickListener {
            nav.navigate(
                ChatMenuPageDirections.actionChatMenuToJuBao(
                    2,
                    this.chatInfo.id  // 被举报对象 id
                )
            )
            // The sheet is dismissed after the navigation call, not before it.
            this.dismiss()
        }
        // 拉黑
        this.mBinding.btnBlock.setOnClickListener {
            // The IM blacklist call and the server block are independent. BlackListAddCallback
            // handles the IM result, and neither call waits for the other.
            V2TIMManager.getFriendshipManager().addToBlackList(
                listOf(this.chatInfo.id), BlackListAddCallback()
            )
            // enqueue is already asynchronous, and Retrofit on Android delivers the callbacks on
            // the main thread by default, so the toast and dismiss below run there.
            this.lifecycleScope.launch(Dispatchers.IO) {
                NetHelper.apiService
                    .blockUser(UserSession.getToken()!!, 1, this@ChatMenuPage.chatInfo.id)
                    .enqueue(object : Callback<EmptyMsgBox> {
                        // onResponse runs for every HTTP reply, error status codes included, so the
                        // reply is checked before the success toast.
                        override fun onResponse(
                            call: Call<EmptyMsgBox>, response: Response<EmptyMsgBox>
                        ) {
                            // The outcome comes from NetHelper.isEmptyResponseSuccess, which gets
                            // both the response and a body that may be null for error statuses.
                            val blocked = NetHelper.isEmptyResponseSuccess(response, response.body())
                            Log.i(TAG, "set black $blocked")
                            ToastUtils.make()
                                .setDurationIsLong(false)
                                .setGravity(Gravity.CENTER, 0, 0)
                                .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                                .setTextColor(ResourceUtils.getColor(R.color.white))
                                .setTextSize(16)
                                .show(if (blocked) "拉黑成功" else "拉黑失败")
                            // The sheet closes whether the block succeeded or failed.
                            this@ChatMenuPage.dismiss()
                        }

                        // Runs when no HTTP reply was obtained, such as a network error, and
                        // always reports failure.
                        override fun onFailure(call: Call<EmptyMsgBox>, t: Throwable) {
                            Log.e(TAG, "set black false ${t.message}")
                            ToastUtils.make()
                                .setDurationIsLong(false)
                                .setGravity(Gravity.CENTER, 0, 0)
                                .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                                .setTextColor(ResourceUtils.getColor(R.color.white))
                                .setTextSize(16)
                                .show("拉黑失败")
                            this@ChatMenuPage.dismiss()
                        }
                    })
            }
        }
        // 置顶
        this.mBinding.btnTop.setOnClickListener {
            // The pin is applied only through ConversationManagerKit. Its result is not checked,
            // so the toast below always shows.
            ConversationManagerKit.getInstance()
                .setConversationTop(this.chatInfo.id, true) // 置顶会话
            ToastUtils.make()
                .setDurationIsLong(false)
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                .setTextColor(ResourceUtils.getColor(R.color.white))
                .setTextSize(16)
                .show("已置顶")
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_chat, container, false)
        // requireArguments throws IllegalStateException when the fragment was opened without
        // arguments.
        chatInfo = ChatMenuPageArgs.fromBundle(requireArguments()).chatInfo
        this.setupView()
        return mBinding.root
    }
}
