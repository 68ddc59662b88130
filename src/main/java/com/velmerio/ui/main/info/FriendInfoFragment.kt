/*
 * Shows another user's profile page. onCreateView reads the target userId from the fragment
 * arguments, gives each button a listener object that receives this fragment, and starts IO
 * coroutines tied to the fragment's lifecycle that run side by side. friendDetail and mediaPlayer
 * are public fields left for other code to set: in this file they are only read, apart from
 * onDestroy clearing the player. startPlay and stopPlay drive the voice intro from those fields,
 * and onPause always stops it. checkRemindAndCall runs a charge check before an audio call, and
 * onResume records a visit.
 */
package com.velmerio.ui.main.info

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.session.UserSession
import app.ui.base.BaseFragment
import app.common.LiveDataHolder
import app.datastore.CouponManager
import app.net.FriendApi
import app.friend.info.AudioToggleClickListener
import app.friend.info.CallClickListener
import app.friend.info.ChatClickListener
import app.friend.info.CouponObserver
import app.friend.info.DetailNavigationClickListener
import app.friend.info.FollowClickListener
import app.friend.info.FriendDetailFetcher
import app.friend.info.IntimacyLoader
import app.friend.info.JumpToPayCoroutine
import app.net.NetHelper
import app.friend.info.FriendInfoFragmentArgs
import app.friend.info.GreetClickListener
import app.friend.info.NoOpClickListener
import app.friend.info.RefreshAccountCoroutine
import app.friend.info.RefreshYouhuiquanCoroutine
import app.friend.info.SetupViewCoroutine
import app.friend.info.ShowInfoTabClickListener
import app.friend.info.ShowOtherTabClickListener
import app.databinding.UserDetailBaseBinding
import app.util.ResourceUtils
import app.common.util.prefs.FriendInfoConstants
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.App
import com.velmerio.data.EmptyMsgBox
import com.velmerio.data.FriendDetail
import com.velmerio.data.MsgBox
import com.velmerio.data.RemindInfo
import com.cyvaza.friend.R
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.await

class FriendInfoFragment : BaseFragment() {
    companion object {
        /**
         * Built once, when the companion object is first accessed, and shared by every instance.
         */
        val priceShowKey = FriendInfoConstants.getInstance("priceShow")
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var mBinding: UserDetailBaseBinding
    /**
     * Filled from the navigation arguments in onCreateView, which runs before onResume sends it to
     * visitUserPage.
     */
    lateinit  var userId: String
    @JvmField var friendDetail : FriendDetail? = null
    /**
     * onDestroy sets this back to null, so a later startPlay fails its null check and only logs.
     */
    @JvmField var mediaPlayer : MediaPlayer? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_info, container, false)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        var args = FriendInfoFragmentArgs.fromBundle(requireArguments())
        userId = args.userId

        mBinding.iconBack.setOnClickListener(NoOpClickListener.INSTANCE)
        mBinding.menu.setOnClickListener(DetailNavigationClickListener(this))
        mBinding.tabInfo.setOnClickListener(ShowOtherTabClickListener(this))
        mBinding.tabImg.setOnClickListener(ShowInfoTabClickListener(this))
        mBinding.btChat.setOnClickListener(ChatClickListener(this))
        mBinding.btFollow.setOnClickListener(FollowClickListener(this))
        mBinding.btCall.setOnClickListener(CallClickListener(this))
        mBinding.btDaShan.setOnClickListener(GreetClickListener(this))
        // No bottom actions on one's own profile
        mBinding.groupBottom.visibility = if (userId == UserSession.userId) View.GONE else View.VISIBLE
        mBinding.voicePlay.setOnClickListener(AudioToggleClickListener(this))
        // These launches run at the same time on the IO dispatcher, so the order in which they
        // finish is not fixed.
        lifecycleScope.launch(Dispatchers.IO) {
            IntimacyLoader(this@FriendInfoFragment).load()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The free call / free chat tags, while the profile below is still loading.
            SetupViewCoroutine(this@FriendInfoFragment).invoke(this)
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, even if
        // the fragment itself lives on.
        LiveDataHolder.getInstance().getLiveData("key_get_yhq").observe(viewLifecycleOwner, CouponObserver(this))
        lifecycleScope.launch(Dispatchers.IO) {
            // queryCompleteInfo; on success the views are filled on the main thread, on any
            // failure (network error included) a toast shows and the page goes back.
            FriendDetailFetcher(this@FriendInfoFragment, userId).fetch()
        }
        // `!= true` treats a missing account value the same as an invalid one, so both trigger a
        // refresh.
        if (UserSession.accountInfo.value?.valid != true) {
            lifecycleScope.launch(Dispatchers.IO) {
                (RefreshAccountCoroutine(null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
        // Coupons are fetched only when none are cached yet; an existing cache is reused as is.
        if (CouponManager.cachedCoupon == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                RefreshYouhuiquanCoroutine().invoke(this)
            }
        }
        return mBinding.root
    }

    // Asks the server whether the call is charged before calling the first user
    fun checkRemindAndCall(users : List<UserModel>) {
        // getToken()!! throws when there is no token, and users.get(0) throws on an empty list, so
        // callers must pass at least one user.
        NetHelper.apiService.getChargeRemind(UserSession.getToken()!!, 2, users.get(0).userId)
            .enqueue(object : Callback<MsgBox<RemindInfo>> {
                override fun onFailure(call: Call<MsgBox<RemindInfo>>, t: Throwable) {
                    ToastUtils.make()
                        .setDurationIsLong(false)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                        .setTextColor(ResourceUtils.getColor(R.color.white))
                        .setTextSize(16)
                        .show("网络异常， 请重试")
                }

                override fun onResponse(call: Call<MsgBox<RemindInfo>>, response: Response<MsgBox<RemindInfo>>) {
                    // Retrofit's body() is null for non-2xx responses, so HTTP errors also end in
                    // the data-error toast below.
                    var remindInfo = response.body()?.data
                    if (remindInfo == null) {
                        ToastUtils.make()
                            .setDurationIsLong(false)
                            .setGravity(Gravity.CENTER, 0, 0)
                            .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                            .setTextColor(ResourceUtils.getColor(R.color.white))
                            .setTextSize(16)
                            .show("数据异常")
                        return
                    }
                    // needPay is checked first, so payment wins even when a call is also allowed;
                    // if neither holds, nothing happens and no message is shown.
                    if (remindInfo!!.needPay()) {
                        // lifecycleScope defaults to the main dispatcher, and the job is cancelled
                        // if the fragment is destroyed before it runs.
                        lifecycleScope.launch {
                            JumpToPayCoroutine(this@FriendInfoFragment).invoke(this)
                        }
                    }else if (remindInfo!!.allowCall()) {
                        // The application instance is passed as the context instead of this
                        // fragment.
                        TRTCAudioCallActivity.startCallSomeone(App.instance, users)
                    }
                }
            })
    }

    fun startPlay() {
        // Playback needs a loaded profile that has a voice and a prepared player; if any one is
        // missing, it only logs.
        if (friendDetail != null && friendDetail!!.hasVoice() && mediaPlayer != null) {
            Log.i("FriendInfoFragment", "startPlay start")
            try {
                mediaPlayer!!.start()
                mBinding.voiceIcon.setImageResource(R.drawable.voice_playing)
                // The cast relies on voice_playing being an animation; if it is not, the exception
                // is caught and only logged.
                var animationDrawable = mBinding.voiceIcon.drawable as AnimationDrawable
                animationDrawable.start()

            } catch (ex: Exception) {
                Log.e("FriendInfoFragment", "play voice err: " + ex.message)


            }
        } else {
            Log.e("FriendInfoFragment", "startPlay but has no voice")
        }
    }

    fun stopPlay() {
        Log.i("FriendInfoFragment", "stopPlay ")
        try {
            // pause keeps the playback position, so the next startPlay resumes rather than
            // restarting.
            mediaPlayer?.pause()
            var animationDrawable = mBinding.voiceIcon.drawable as AnimationDrawable
            animationDrawable.stop()
            mBinding.voiceIcon.setImageResource(R.drawable.icon_voice_tag)

        }catch (e : Exception) {
            Log.e("FriendInfoFragment", "stopPlay err: " + e.message)
        }
    }

    override fun getPageName(): String {
        return "FriendInfoFragment"
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // reset then release frees the player; any exception is ignored because the fragment
            // is going away anyway.
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }catch (e : Exception){}
    }

    override fun onPause() {
        super.onPause()
        // Stops the audio and animation whenever the page leaves the foreground, e.g. when the
        // call or pay screen opens.
        stopPlay()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen records the visit again; the
        // result is only logged.
        NetHelper.apiService.visitUserPage(UserSession.getToken()!!, userId).enqueue(object : Callback<EmptyMsgBox> {
            override fun onFailure(call: Call<EmptyMsgBox>, t: Throwable) {
                Log.e("FriendInfoFragment", "record visit false " + t.message)
            }

            override fun onResponse(call: Call<EmptyMsgBox>, response: Response<EmptyMsgBox>) {
                Log.i("FriendInfoFragment", "record visit result " + response.body()?.isSuccess)
            }
        })
    }


}
