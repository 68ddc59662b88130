/*
 * Suspend block that tells the user they must pay and then moves to the pay screen. It shows a
 * short, centred toast, waits 1.2 seconds so the message can be read, and then navigates through
 * the fragment's root view.
 */
package app.friend.info

import android.view.Gravity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.ui.main.info.FriendInfoFragment
import com.cyvaza.friend.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JumpToPayCoroutine(val fragment: FriendInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = fragment.getString(R.string.toast_msg_need_pay)
        ToastUtils.make()
            .setDurationIsLong(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ColorUtils.getColor(R.color.black_toast))
            .setTextColor(ColorUtils.getColor(R.color.white))
            .setTextSize(16)
            .show(msg)
        // The wait runs on the IO dispatcher, and execution resumes on the caller's dispatcher
        // afterwards.
        withContext(Dispatchers.IO) {
            delay(1200)
        }
        val destination = ActionOnlyNavDirections(R.id.action_detail_to_pay)
        // This navigation call runs on whichever dispatcher launched the block.
        fragment.mBinding.root.findNavController().navigate(destination)
    }
}
