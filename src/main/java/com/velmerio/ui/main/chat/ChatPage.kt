/*
 * Shows the chat screen for one conversation, whose ChatInfo arrives as a navigation argument.
 * onCreateView reads that argument and starts background loads: the peer's prices, the intimacy
 * level and the coupon counts. onResume then wires the chat layout, its listeners and the phrase
 * result, and registers this page in IntimacyManager until onDestroy clears it. Outgoing text goes
 * through sentMsg, which can divert numeric-only text to the intimacy dialog. A call passes the
 * price and balance check, then the permission request, then a server charge reminder before a
 * call activity starts.
 */
package com.velmerio.ui.main.chat

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.session.UserSession
import app.datastore.CouponManager
import app.datastore.IntimacyByUidFetcher
import app.datastore.IntimacyFlowFetcher
import app.datastore.IntimacyManager
import app.friend.dynamic.nav.MatchHelper
import app.net.NetHelper
import app.ui.base.BaseFragment
import app.databinding.ChatBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.App
import com.velmerio.data.FriendDetail
import com.velmerio.data.IntimacyInfo
import com.velmerio.data.MsgBox
import com.velmerio.data.RemindInfo
import com.velmerio.data.UserPrice
import com.cyvaza.friend.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.InputUICallback
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * The overridden input callbacks (showGiftPage, startAudioCall, startVideoCall,
 * startPhraseForResult) are reached through setInputCallback(this) in initView.
 */
class ChatPage : BaseFragment(),InputUICallback {

    companion object{
        /**
         * Key in the back-stack entry's savedStateHandle under which the phrase page hands back
         * the chosen text; setOnFragmentResult reads it.
         */
        const val PHRASE_KEY = "key-phrase"
        const val TAG = "ChatPage"
        /**
         * Local call-type codes used by checkCanCall and beforeRealCall; the charge-reminder
         * request uses the reverse numbering, video 1 and audio 2.
         */
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 1
    }

    /**
     * Both are assigned in onCreateView before any setup method runs; each setup method reads
     * them, so that order must hold.
     */
    lateinit var mBinding: ChatBinding
    lateinit var chatInfo: ChatInfo

    override fun getPageName(): String
        = "ChatPage"

    /**
     * Stays null until queryCompleteInfo succeeds; checkCanCall reports a data failure while it is
     * null.
     */
    var friendPrice: UserPrice? = null

    var phraseMsgLiveData: MutableLiveData<String>? = null


    /**
     * Assigned only in setupIntimacyView, which returns early for the system assistant;
     * refreshIntimacyData therefore checks isInitialized before posting.
     */
    lateinit var intimacyInfo: MutableLiveData<IntimacyInfo>

    /**
     * Resolved from the root view on every access instead of being cached.
     */
    val nav: NavController
        get() = mBinding.root.findNavController()

    /**
     * Runs on every return to the foreground, for example back from the phrase or gift pages, so
     * the layout, listeners and phrase observer are applied again and the intimacy level is
     * fetched anew.
     */
    override fun onResume() {
        super.onResume()

        initView()
        ChatLayoutHelper(activity).customizeChatLayout(mBinding.chatLayout)
        setOnFragmentResult()
        MatchHelper.leaveLevelMatchGroup()

        // IntimacyManager keeps this controller and conversation until onDestroy sets both back to
        // null.
        IntimacyManager.navController = mBinding.root.findNavController()
        IntimacyManager.chatInfo = chatInfo

        refreshIntimacyData()
    }

    override fun onDestroy() {
        super.onDestroy()
        IntimacyManager.navController = null
        IntimacyManager.chatInfo = null
    }

    /**
     * The fetcher gets the LiveData wrapped in a Ref holder; each IntimacyInfo placed there
     * updates the title bar's level via the observer below.
     */
    private fun setupIntimacyView() {
        if (chatInfo.id == "system_assistant"){
            return
        }
        val peerId: String = this.chatInfo.id
        val liveData = MutableLiveData<IntimacyInfo>()
        GlobalScope.launch(Dispatchers.IO) {
            IntimacyByUidFetcher(peerId, Ref.ObjectRef<MutableLiveData<IntimacyInfo>>().apply { element = liveData }).fetch()
        }
        intimacyInfo = liveData
        intimacyInfo.observe(viewLifecycleOwner){ data ->
            mBinding.chatLayout.titleBar.showIntimacyLevel(data.lv)
        }
    }

    /**
     * Skipped for the system assistant. The coupon count observer warns with a toast when exactly
     * 5 free messages remain and shows the coupon notice while the count is above 0.
     */
    private fun setupYHQNotify(){
        if (chatInfo.id == "system_assistant"){
            return
        }

        // load the coupons once if they are not cached yet
        if (CouponManager.cachedCoupon == null) {
            GlobalScope.launch(Dispatchers.IO) {
                // The flow is collected only for its side effects; the emitted values are ignored
                // here.
                CouponManager.couponFlow().collect {}
            }
        }

        CouponManager.msgCouponNum.observe(viewLifecycleOwner,{
            Log.i(TAG, "get msg count $it")
            if (it == 5){
                showToast("您的免费聊天消息仅剩5条，快去充值吧")
            }
            mBinding.chatLayout.setYHQNotify(it>0)
        })

    }


    /**
     * 检查是否有优惠券
     */
    fun checkHasYouhuiQuan(): Boolean {
        // No cached coupon gives false; a callCouponNum of 0 gives false and 1 or more gives true.
        val myYHQ = CouponManager.cachedCoupon ?: return false
        if (myYHQ.callCouponNum > 0) {
            return true
        }
        return false
    }

    /**
     * A second intimacy source: values come from the fetcher's flow on the IO dispatcher, and the
     * title bar is updated on the main thread.
     */
    private fun setupIntimacy(){
        if (chatInfo.id == "system_assistant"){
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            flow { IntimacyFlowFetcher(chatInfo.id).fetch(this) }.collect {
                withContext(Dispatchers.Main) {
                    mBinding.chatLayout.titleBar.showIntimacyLevel(it.lv)
                }
            }
        }
    }

    /**
     * The system assistant gets a refusal toast instead of the gift page.
     */
    override fun showGiftPage() {
        if (chatInfo.id == "system_assistant"){
            showToast("谢谢， 小助手不收礼")
            return
        }
        nav.navigate(ChatPageDirections.actionChatPageToGiftPage(chatInfo.id,chatInfo.chatName))
    }


    /**
     * 检查用户账户是否有钱，是否开通的对应的通话服务
     *
     * @param type 音频还是视频
     */
    private fun checkCanCall(type: Int): Boolean {
        // Each refusal path sets toast, which is logged and shown at the end. Example: audio with
        // the switch on, goldCoin 30, phonePrice 50 and no call coupon opens the pay dialog and
        // returns false. With the switch off, a toast is shown instead.
        var toast: String
        val info = UserSession.accountInfo.value
        if (friendPrice != null && info != null) {
            if (type == TYPE_AUDIO) {
                if (friendPrice!!.audioSwitch()) {
                    if (info.goldCoin >= friendPrice!!.phonePrice || checkHasYouhuiQuan()) {
                        return true
                    }
                    Log.i(TAG, "余额不足")
                    jumpToPay()
                    return false
                } else {
                    toast = "对方关闭了语音接听开关"
                }
            } else if (type == TYPE_VIDEO) {
                if (friendPrice!!.videoSwitch()) {
                    if (info.goldCoin >= friendPrice!!.videoPrice || checkHasYouhuiQuan()) {
                        return true
                    }
                    Log.i(TAG, "余额不足")
                    jumpToPay()
                    return false
                } else {
                    toast = "对方关闭了视频接听开关"
                }
            } else {
                // Only TYPE_AUDIO and TYPE_VIDEO are accepted; any other value throws.
                throw RuntimeException("not this typd $type")
            }
        } else {
            // Reached when either the peer prices or the account info has not arrived yet.
            toast = "数据获取失败"
        }

        Log.i(TAG, toast)
        showToast(toast)
        return false
    }

    /**
     * Registers the chat layout in UserSession and asks for the peer's full details
     * asynchronously, and on success keeps only the price part.
     */
    private fun setupData(){
        UserSession.chatLayout = mBinding.chatLayout

        NetHelper.apiService.queryCompleteInfo(UserSession.getToken()!!,chatInfo.id).enqueue(object :
            Callback<MsgBox<FriendDetail>> {
            override fun onResponse(
                call: Call<MsgBox<FriendDetail>>,
                response: Response<MsgBox<FriendDetail>>
            ) {
                val body = response.body()
                if (NetHelper.isResponseSuccess(response, body)) {
                    Log.i(TAG,"get detail success")
                    friendPrice = body!!.data.userPrice
                }else{
                    Log.i(TAG,"get detail false $body")
                }
            }

            override fun onFailure(call: Call<MsgBox<FriendDetail>>, t: Throwable) {
                Log.i(TAG,"get detail false")
            }
        })

        // The account info must already be present here; an account that is not valid triggers a
        // refresh.
        val account = UserSession.accountInfo.value!!
        if (!account.valid) {
            NetHelper.refreshAccountData()
        }

    }

    private fun initView() {

        val chatLayoutUI = mBinding.chatLayout
        chatLayoutUI.initDefault()
        chatLayoutUI.setChatInfo(chatInfo)

        chatLayoutUI.titleBar.setOnLeftClickListener {
            it.findNavController().navigateUp()
        }
        // The menu button is wired only for one-to-one conversations.
        if (chatInfo.type == V2TIMConversation.V2TIM_C2C) {
            chatLayoutUI.titleBar.setOnRightClickListener { v ->
                val action =
                    ChatPageDirections.actionChatPageToMenu(chatInfo)
                v.findNavController().navigate(action)
            }
        }
        chatLayoutUI.messageLayout.setOnItemClickListener(object :
            MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                // The pop-up menu receives the clicked position minus one.
                chatLayoutUI.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                // A click on one's own avatar is ignored; any other avatar opens the detail page
                // of this conversation's id, not of the message sender.
                if (UserSession.userId != null && UserSession.userId == messageInfo?.fromUser) {
                    return
                }
                val action = ChatPageDirections.actionChatPageToDetail(chatInfo.id)
                mBinding.root.findNavController().navigate(action)
            }
        })

        chatLayoutUI.setInputCallback(this)
        // Typed messages go through sentMsg, so they pass the same intimacy gate and coupon
        // countdown as phrases.
        chatLayoutUI.inputLayout.setMessageHandler { sentMsg(it.timMessage.textElem.text) }
    }

    /**
     * The phrase page writes its text into this entry's saved state. A non-empty value is sent and
     * then reset to "", so observing it again after the next onResume does not resend it; empty
     * values are skipped.
     */
    private fun setOnFragmentResult(){
        phraseMsgLiveData = mBinding.root.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(PHRASE_KEY)
        phraseMsgLiveData?.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()){
                Log.i(TAG,"get result $it")
                sentMsg(it)
                phraseMsgLiveData!!.value = ""
            }
        })
    }

    /**
     * Order: balance and switch check, then the microphone permission (requested if missing), then
     * the server check in beforeRealCall. A denied permission only shows a toast.
     */
    override fun startAudioCall(userModel: UserModel?) {
        //检查账户或者套餐情况，是否有钱
        if (!checkCanCall(TYPE_AUDIO)) return
        val hasPermission = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)
        Log.i(TAG, "check Permission $hasPermission")
        if (!hasPermission) {
            PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                .callback(PermissionUtils.SingleCallback { allGranted, granted, deniedForever, denied ->
                    if (allGranted) {
                        beforeRealCall(TYPE_AUDIO, arrayOf(userModel!!).toList())
                    } else {
                        showToast("没有权限，无法完成操作")
                    }
                    Log.i(TAG, "requestPermission $allGranted")
                })
                .request()
        } else {
            beforeRealCall(TYPE_AUDIO, arrayOf(userModel!!).toList())
        }
    }

    override fun startVideoCall(userModel: UserModel?) {
        //检查账户或者套餐情况，是否有钱
        if (!checkCanCall(TYPE_VIDEO)) return

        // Video needs both camera and microphone; the request succeeds only if all are granted.
        val hasPermission = PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Log.i(TAG, "check Permission $hasPermission")
        if (!hasPermission) {
            PermissionUtils.permission(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
                .callback(PermissionUtils.SingleCallback { allGranted, granted, deniedForever, denied ->
                    if (allGranted) {
                        beforeRealCall(TYPE_VIDEO, arrayOf(userModel!!).toList())
                    } else {
                        showToast("没有权限，无法完成操作")
                    }
                    Log.i(TAG, "requestPermission $allGranted")
                })
                .request()
        } else {
            beforeRealCall(TYPE_VIDEO, arrayOf(userModel!!).toList())
        }
    }

    /**
     * Asks the server about charges for the first user in the list. needPay wins over allowCall;
     * if neither holds, nothing happens.
     */
    private fun beforeRealCall(callType: Int, users: List<UserModel>) {
        //先查询一下后台是否允许
        NetHelper.apiService.getChargeRemind(UserSession.token!!, if (callType == TYPE_VIDEO) 1 else 2, users[0].userId).enqueue(object : Callback<MsgBox<RemindInfo>>{
            override fun onFailure(call: Call<MsgBox<RemindInfo>>, t: Throwable) {
                showToast("网络异常， 请重试")
            }

            override fun onResponse(call: Call<MsgBox<RemindInfo>>, response: Response<MsgBox<RemindInfo>>) {
                // A missing body or missing data both lead to the data-error toast.
                val remindInfo = response.body()?.data

                if (remindInfo == null) {
                    showToast("数据异常")
                    return
                }

                if (remindInfo.needPay()) {
                    //跳转到支付窗口
                    jumpToPay()
                } else if (remindInfo.allowCall()) {
                    if (callType == TYPE_AUDIO) {
                        //执行音频通话
                        TRTCAudioCallActivity.startCallSomeone(App.appContext, users)
                    } else {
                        //执行视频通话
                        TRTCVideoCallActivity.startCallSomeone(App.appContext, users)
                    }
                }
            }
        })
    }

    override fun startPhraseForResult() {
        mBinding.root.findNavController().navigate(ChatPageDirections.actionChatPageToPhrasePage())
    }

    /**
     * The binding and chatInfo are set before the setup calls, because each of them reads chatInfo
     * or the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        val args = ChatPageArgs.fromBundle(requireArguments())
        chatInfo = args.chatInfo

        setupIntimacyView()
        setupData()
        setupYHQNotify()
        setupIntimacy()
        setupSystemMsg()

        return mBinding.root
    }

    /**
     * For the system assistant the quick input, the title bar's right group and the whole input
     * layout are hidden, so the conversation is read-only; other chats get the quick input.
     */
    private fun setupSystemMsg() {
        if (chatInfo.id == "system_assistant"){
            val inputView = mBinding.chatLayout.inputLayout
            inputView.setupQuickInputView(false)
            mBinding.chatLayout.titleBar.rightGroup.visibility = View.GONE
            mBinding.chatLayout.inputLayout.visibility = View.GONE
        }else{
            mBinding.chatLayout.inputLayout.setupQuickInputView(true)
        }
    }

    /**
     * Opens the intimacy dialog for this peer, used when sentMsg blocks numeric text.
     */
    private fun jumpToIntimacy() {
        val action =
            ChatPageDirections.actionChatPageToIntimacyDialog(chatInfo.id, chatInfo.chatName)
        mBinding.root.findNavController().navigate(action)
    }

    private fun jumpToPay() {
        nav.navigate(ChatPageDirections.actionChatPageToPayDialogPage())
    }

    /**
     * The anchored pattern matches whole strings of digits with an optional leading minus: "123"
     * and "-45" are gated, while "12a", "1 2" and "" are not. Blocked text is not sent and does
     * not count down a coupon; other text counts one down and is then sent.
     */
    private fun sentMsg(content: String){
        // numeric messages are only allowed once the intimacy is high enough
        if (Pattern.compile("^-?[0-9]+$").matcher(content).find()) {
            if (!IntimacyManager.isIntimate(chatInfo.id)) {
                jumpToIntimacy()
                return
            }
        }
        CouponManager.postCountDownCouponNum()

        mBinding.chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(content), false)
    }


    /**
     * Network errors are swallowed and missing data is ignored; postValue is used because this
     * runs on the IO dispatcher.
     */
    private fun refreshIntimacyData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val intimacyInfo = try {
                NetHelper.apiService.getFriendshipLevel(
                    UserSession.token!!,
                    chatInfo.id
                )
            } catch (e: Exception) {
                null
            }
            intimacyInfo?.data?.let{
                if (this@ChatPage::intimacyInfo.isInitialized) {
                    this@ChatPage.intimacyInfo.postValue(it)
                }
            }
        }
    }

    // short centered toast, white text on a dark background
    private fun showToast(msg: String) {
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ColorUtils.getColor(R.color.black_toast))
            .setTextColor(ColorUtils.getColor(R.color.white))
            .setTextSize(16)
            .show(msg)
    }
}
