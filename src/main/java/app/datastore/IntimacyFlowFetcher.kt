/*
 * Requests the intimacy info for one uid, caches it in IntimacyManager.intimacyByUid and then
 * emits it to the given collector.
 */
package app.datastore

import app.session.UserSession
import app.net.NetHelper
import com.velmerio.data.IntimacyInfo
import com.velmerio.data.MsgBox
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class IntimacyFlowFetcher(private val uid: String) {

    suspend fun fetch(emitter: FlowCollector<IntimacyInfo>) {
        var response: MsgBox<IntimacyInfo>? = null
        try {
            val apiService = NetHelper.apiService
            // A null token throws NullPointerException, which escapes fetch because only
            // IOException is caught.
            val token = UserSession.getToken()!!
            response = apiService.getFriendshipLevel(token, uid)
        } catch (e: IOException) {
            // ignore
        }
        // On a failed request or null data nothing is emitted, so the collector may receive no
        // value.
        if (response != null) {
            val info: Any? = response.data
            if (info != null) {
                IntimacyManager.intimacyByUid.put(uid, info as IntimacyInfo)
                emitter.emit(info as IntimacyInfo)
            }
        }
    }
}
