package app.call.match

import android.util.Log
import com.velmerio.ui.main.match.MatchFragment
import kotlinx.coroutines.delay

/**
 * 速配超时
 */
suspend fun MatchFragment.countDownFinish() {
    // The range is inclusive, so a match gets up to 21 one-second waits before timing out.
    for (index in 0..20) {
        if (shouldFinish) {
            break
        }

        delay(1000)
    }

    if (shouldFinish) {
        Log.i("MatchFragment", "速配成功")
    } else {
        Log.i("MatchFragment", "match time out")
        toastMsg("速配失败！")
        finishSelf()
    }
}
