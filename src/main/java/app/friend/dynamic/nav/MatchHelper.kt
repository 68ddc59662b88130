/*
 * Schedules a join-match request for 30 seconds after a trigger, cancels it before sending a
 * leave-match request, and switches itself off after rapid clicks. joinJob, enabled and clickTimes
 * are shared by all callers of the object. Repeated join triggers while a join is still pending
 * reuse that job, because the check and launch run inside a lock on MatchHelper.
 */
package app.friend.dynamic.nav

import android.util.Log
import app.session.UserSession
import app.net.NetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 负责加入和离开匹配组。
 *
 * 加入请求延迟 30 秒发出；短时间内多次触发后停用并离开匹配组。
 */
object MatchHelper {
    private const val TAG = "MatchHelper"

    private var joinJob: Job? = null

    private var enabled  = true

    private var clickTimes = mutableListOf<Long>()
    fun joinMatchGroupIfNeeded() {
        if (!enabled){
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(this@MatchHelper) {
                // A new delayed join starts only when none exists or the previous one has finished
                // or been cancelled, so triggers within the same 30 seconds produce one request.
                if (joinJob==null || !joinJob!!.isActive) {
                    joinJob = GlobalScope.launch(Dispatchers.IO) {
                        delay(30_000)
                        try {
                            val response =
                                NetHelper.apiService.joinMatch(UserSession.token!!).execute()
                            Log.i(TAG, "joinMatch result  ${response.body()}")
                        } catch (e: Exception) {
                            Log.e(TAG, "joinMatch failed", e)
                        }
                    }
                }
            }
        }
    }

    fun leaveLevelMatchGroup() {
        GlobalScope.launch(Dispatchers.IO) {
            // cancel stops a join still waiting in its delay; join() waits for the job to end, so
            // a join request already running completes before leave is sent.
            if (joinJob != null && joinJob!!.isActive) {
                joinJob!!.cancel()
                joinJob!!.join()
                joinJob = null
            }
            try {
                val response =
                    NetHelper.apiService.leaveMatch(UserSession.token!!).execute()
                Log.i(TAG, "leaveMatch result  ${response.body()}")
            } catch (e: Exception) {
                Log.e(TAG, "leaveMatch failed", e)
            }
        }
    }

    fun trackRapidClick() {
        if (!enabled){
            return
        }
        val now = System.currentTimeMillis()

        // 清理超出 10 分钟的旧记录（10min = 600000ms）
        while (clickTimes.isNotEmpty() && (now - clickTimes[0]) > 600_000) {
            clickTimes.removeAt(0)
        }

        // 添加当前这次点击
        clickTimes.add(now)

        // 如果在 10 分钟内点击达到 3 次，停用并离开匹配组
        if (clickTimes.size >= 3) {
            // Once false, both joinMatchGroupIfNeeded and trackRapidClick return immediately, and
            // nothing here sets enabled back to true.
            enabled = false
            leaveLevelMatchGroup()
        }
    }
}
