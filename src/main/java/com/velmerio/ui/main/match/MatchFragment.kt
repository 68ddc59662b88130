/*
 * A quick-match screen that checks on each resume whether the user may match and then starts the
 * server match. If the user detail is not loaded yet, it is fetched first; otherwise, for normal
 * users and anchors, a charge reminder is requested on the IO dispatcher. That reminder leads to
 * one of three paths: a pay prompt followed by a jump to payment, the anchor match, or a failure
 * toast and leaving the screen. MatchManager.callStarted is set when a match begins and cleared in
 * onDestroyView, and while it is set later resumes do not start another match. Failed matches are
 * retried after one second until the failure count passes three.
 */
package com.velmerio.ui.main.match

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.session.UserSession
import app.databinding.NotifyHeadBaseBinding
import app.call.match.JumpToPayCoroutine
import app.call.match.startAnimation
import app.call.match.MatchBackListener
import app.call.match.countDownFinish
import app.call.match.MatchDataCoroutine
import app.call.match.MatchFragmentArgs
import app.call.match.MatchManager
import app.call.match.MatchNavUpListener
import app.call.match.StopMatchingUiCoroutine
import app.call.match.UserDetailCoroutine
import app.friend.dynamic.nav.MatchHelper
import app.net.NetHelper
import app.ui.base.BaseFragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.RemindInfo
import com.cyvaza.friend.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class MatchFragment : BaseFragment() {
    lateinit var mBinding: NotifyHeadBaseBinding
    val binding: NotifyHeadBaseBinding get() = mBinding
    lateinit var matchType: String
    @JvmField var matching = false
    /**
     * Only ever incremented here, so it counts failures across retries for the life of this
     * fragment.
     */
    var falseMatchCount = 0
    /**
     * Checked in onResume; when set, the screen leaves instead of checking eligibility.
     */
    @JvmField var shouldFinish = false
    @JvmField var resumed = false

    companion object {
        private const val TAG = "MatchFragment"
        const val DEFAULT_VALUE = 0

        // 发起匹配请求，拿到有效结果后进入下一步，否则按失败处理
        @JvmStatic
        suspend fun MatchFragment.startAnchorMatch() {
            // Set before the request so that a resume during the match returns early in
            // checkMatchEligibility.
            MatchManager.callStarted = true
            val response = try {
                NetHelper.apiService.startMatch(
                    UserSession.token!!,
                    if (matchType == "video") 1 else 2
                ).execute()
            } catch (e: IOException) {
                // A network IOException becomes a null response and goes through the same check as
                // a failed call.
                null
            }
            val box = response?.body()
            if (NetHelper.isResponseSuccess(response, box)) {
                Log.i(TAG, "anchor start match success")
                // Only a non-null value that is not "0" counts as a match. For example, "0" is
                // handled as a failure.
                val data = box!!.data as String?
                if (data != null && data != "0") {
                    // The match data is handed to MatchDataCoroutine on the main thread within the
                    // fragment's lifecycle scope.
                    lifecycleScope.launch(Dispatchers.Main) {
                        (MatchDataCoroutine(this@startAnchorMatch, data, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                } else {
                    handleMatchFailure()
                }
            } else {
                handleMatchFailure()
                Log.i(TAG, "anchor start match false")
            }
        }
    }

    /**
     * Switches to the main thread so the IO coroutines below can show toasts.
     */
    suspend fun toastMsg(msg: String) {
        withContext(Dispatchers.Main) {
            ToastUtils.make()
                .setDurationIsLong(false)
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ColorUtils.getColor(R.color.black_toast))
                .setTextColor(ColorUtils.getColor(R.color.white))
                .setTextSize(16)
                .show(msg)
        }
    }

    override fun getPageName(): String {
        return "MatchFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_match, container, false)
        matchType = MatchFragmentArgs.fromBundle(requireArguments()).matchType
        mBinding.iconBack.setOnClickListener(MatchNavUpListener(this))
        mBinding.textBack.setOnClickListener(MatchBackListener(this))
        MatchHelper.trackRapidClick()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets the next view's onResume pass the guard and start matching again.
        MatchManager.callStarted = false
    }

    override fun onResume() {
        super.onResume()
        if (shouldFinish) {
            finishSelf()
        } else {
            checkMatchEligibility()
        }
        // Set on every resume, including the one that is finishing the screen.
        resumed = true
        mBinding.loading.visibility = View.VISIBLE
        mBinding.notifyText.visibility = View.VISIBLE
        // launchWhenResumed suspends the animation while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            startAnimation()
        }
    }

    fun checkMatchEligibility() {
        if (MatchManager.callStarted) {
            return
        }
        val userDetail = UserSession.userDetail
        if (userDetail == null) {
            // The detail is loaded on the IO dispatcher by UserDetailCoroutine, and this call
            // returns without matching.
            lifecycleScope.launch(Dispatchers.IO) {
                (UserDetailCoroutine(this@MatchFragment, null) as suspend CoroutineScope.() -> Unit)(this)
            }
            return
        }
        if (userDetail.isNormalUser() || userDetail.isAnchor()) {
            startNormalUserMatch()
        } else {
            // Roles other than normal user or anchor only log and never start a match.
            Log.i(TAG, "user type ${userDetail.role} do not match")
        }
    }

    fun startNormalUserMatch() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The channel mapping differs from startAnchorMatch: "audio" gives 4 and every other
            // type, such as "video", gives 3.
            val rechargeChannel = if ("audio" == matchType) 4 else 3
            val response = try {
                NetHelper.apiService.getChargeRemind(UserSession.token!!, rechargeChannel, null).execute()
            } catch (e: IOException) {
                null
            }
            if (NetHelper.isResponseSuccess(response, response?.body())) {
                // The success check above is what the non-null assertions depend on.
                val remindInfo = response!!.body()!!.data as RemindInfo
                if (remindInfo.needPay()) {
                    ToastUtils.make()
                        .setDurationIsLong(false)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setBgColor(ColorUtils.getColor(R.color.black_toast))
                        .setTextColor(ColorUtils.getColor(R.color.white))
                        .setTextSize(16)
                        .show(R.string.toast_msg_need_pay)
                    // The matching UI is stopped right away, while the jump to payment waits 2
                    // seconds in this coroutine so the toast can be seen.
                    lifecycleScope.launch(Dispatchers.Main) {
                        (StopMatchingUiCoroutine(this@MatchFragment, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                    delay(2_000)
                    withContext(Dispatchers.Main) {
                        (JumpToPayCoroutine(this@MatchFragment, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                } else if (remindInfo.allowCall()) {
                    // startAnchorMatch suspends until its request returns, so the countdown begins
                    // only after the first match attempt has been handled.
                    startAnchorMatch()
                    lifecycleScope.launch(Dispatchers.IO) {
                        countDownFinish()
                    }
                } else {
                    toastMsg("速配失败！")
                    Log.i(TAG, "normalUserMatch false false $remindInfo")
                    finishSelf()
                }
            } else {
                Log.i(TAG, "normalUserMatch false false $response, ${response?.body()}")
                toastMsg("速配失败！")
                finishSelf()
            }
        }
    }

    // 匹配失败超过 3 次则提示并退出，否则 1 秒后重试
    fun handleMatchFailure() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Example: failures 1 to 3 each wait one second and retry; the fourth failure shows
            // the toast and leaves.
            falseMatchCount++
            if (falseMatchCount > 3) {
                Log.i(TAG, "match false 3 times")
                toastMsg("暂未匹配到合适用户，请稍后再试！")
                finishSelf()
            } else {
                delay(1000)
                startAnchorMatch()
            }
        }
    }

    fun finishSelf() {
        // When the fragment is not resumed the call does nothing, so the screen stays.
        if (isResumed) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Navigation runs on the main thread because it changes the view hierarchy.
                mBinding.root.findNavController().navigateUp()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
    }
}
