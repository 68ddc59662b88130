/*
 * Loads a friend's full profile for FriendInfoFragment and fills in its views. fetch() requests
 * the profile with the session token; on success it switches to the main thread and runs
 * handleSuccess, and on any failure it shows a toast and leaves the page. handleSuccess writes
 * into the fragment's binding and shared fields (friendDetail, mediaPlayer), so it must run on the
 * main thread.
 */
package app.friend.info

import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.net.NetHelper
import app.session.UserSession
import app.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.FriendDetail
import com.velmerio.ui.main.info.FriendInfoFragment
import com.cyvaza.friend.R
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendDetailFetcher(
    private val fragment: FriendInfoFragment,
    private val userId: String
) {

    /**
     * Suspends, but the request itself is made with a blocking execute() call, so the caller
     * should already be on a background dispatcher.
     */
    suspend fun fetch() {
        val httpResponse = try {
            // The token's !! sits inside the try, so a missing token takes the same failure path
            // as a network error.
            NetHelper.apiService.queryCompleteInfo(UserSession.getToken()!!, userId).execute()
        } catch (e: Exception) {
            null
        }

        val response = httpResponse?.body()

        // Success needs all four checks: a response was received, its HTTP status is OK, the body
        // parsed, and the body's own success flag is set. Anything else shows the toast and
        // navigates up.
        if (httpResponse != null && httpResponse.isSuccessful && response != null && response.isSuccess) {
            withContext(Dispatchers.Main) {
                handleSuccess(response.data)
            }
        } else {
            Log.e(TAG, "get friend detail false $httpResponse $response")
            ToastUtils.make()
                .setDurationIsLong(false)
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ResourceUtils.getColor(R.color.black_toast))
                .setTextColor(ResourceUtils.getColor(R.color.white))
                .setTextSize(16)
                .show("数据获取失败")
            // Leave the page shortly after showing the failure toast
            delay(1000)
            withContext(Dispatchers.Main) {
                fragment.mBinding.root.findNavController().navigateUp()
            }
        }
    }

    private fun handleSuccess(data: FriendDetail) {
        Log.i(TAG, "dealGetUserDetail $data")
        val detail = data
        // Kept on the fragment so its other handlers can read the loaded detail later.
        fragment.friendDetail = detail
        val userPhotos = detail.userPhotos

        val banner = fragment.mBinding.banner.addBannerLifecycleObserver(fragment)
            .setIndicator(CircleIndicator(fragment.context))
        banner.setAdapter(ImageBannerAdapter(userPhotos.toList()))

        val userInfo = detail.userInfo
        fragment.mBinding.nickName.text = userInfo.nickname

        // A null or empty city clears the area text and hides its separator line.
        if (TextUtils.isEmpty(userInfo.cityName)) {
            fragment.mBinding.line1.visibility = View.GONE
            fragment.mBinding.infoArea.text = ""
        } else {
            fragment.mBinding.infoArea.text = userInfo.cityName
            fragment.mBinding.line1.visibility = View.VISIBLE
        }
        fragment.mBinding.infoAge.text = userInfo.getTextAge()
        fragment.mBinding.infoJob.text = userInfo.getJobStrFix()
        fragment.mBinding.textSign.text = userInfo.sign

        // Only the unverified case changes the layout; verified users keep the layout's default
        // badge.
        if (!userInfo.isRealAuth()) {
            fragment.mBinding.imgRealAuth.setImageResource(R.drawable.status_no_human_auth)
            fragment.mBinding.textRealAuth.visibility = View.INVISIBLE
        }

        fragment.mBinding.baseInfoLayout.setData(detail.userInfo)
        fragment.mBinding.dynamicPics.setPicUrls(detail.latestNewsPhotos)

        if (detail.hasVoice()) {
            fragment.mBinding.groupVoice.visibility = View.VISIBLE
            // Auto-play is started on the IO dispatcher in the fragment's lifecycle scope, so it
            // is cancelled when the fragment goes away.
            fragment.lifecycleScope.launch(Dispatchers.IO, block = DelayAutoPlayCoroutine(fragment))
        } else {
            fragment.mBinding.groupVoice.visibility = View.GONE
        }

        val link = detail.userAudio
        if (link.isNullOrEmpty().not()) {
            val url = detail.userAudio
            try {
                // The player is stored on the fragment before setDataSource runs. If that call
                // throws, the fragment still holds an unprepared player.
                MediaPlayer().also { fragment.mediaPlayer = it }.setDataSource(url)
                fragment.mediaPlayer?.prepareAsync()
                fragment.mediaPlayer?.setOnPreparedListener(DurationDisplayListener(fragment))
            } catch (err: Exception) {
                Log.w(TAG, "setupPlayer err ${err.message}")
            }
            // This is outside the try, so the completion listener is attached even when setup
            // failed.
            fragment.mediaPlayer?.setOnCompletionListener(VoicePlayCompletionListener(fragment))
        }

        val textF = if (detail.followed) "已关注" else "+关注"
        fragment.mBinding.btFollow.text = textF
        fragment.mBinding.btDaShan.setBackgroundResource(if (detail.hasChatted()) R.drawable.info_bt_dashan_already else R.drawable.info_bt_dashan)
    }

    private companion object {
        const val TAG = "FriendInfoFragment"
    }
}
