/*
 * Runs the same friendship-level request as IntimacyFlowFetcher but only updates the
 * IntimacyManager.intimacyByUid cache for the uid, emitting nothing.
 */
package app.datastore

import app.session.UserSession
import app.net.NetHelper
import com.velmerio.data.IntimacyInfo
import com.velmerio.data.MsgBox
import java.io.IOException

class IntimacyRefresher(private val uid: String) {

    suspend fun refresh() {
        var response: MsgBox<IntimacyInfo>? = null
        try {
            val apiService = NetHelper.apiService
            // A null token throws NullPointerException, which the IOException catch does not
            // handle.
            val token = UserSession.getToken()!!
            response = apiService.getFriendshipLevel(token, uid)
        } catch (e: IOException) {
            // ignore
        }
        // On failure or null data the cached entry is left unchanged.
        if (response != null) {
            val info: Any? = response.data
            if (info != null) {
                IntimacyManager.intimacyByUid.put(uid, info as IntimacyInfo)
            }
        }
    }
}
