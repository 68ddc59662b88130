/*
 * Caches call-price and anchor-level data fetched with the session token, shared through the INS
 * singleton. preCache starts one IO coroutine that runs the two fetches in order. Each success
 * replaces its field, while any exception is logged and leaves the earlier value, which is null
 * before the first success.
 */
package com.velmerio.data

import android.util.Log
import app.session.UserSession
import app.net.NetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingDataHelper private constructor() {
    var callPrice: CallPriceSelect? = null
    var anchorLevel: AnchorLevel? = null

    private suspend fun cacheCallPrice() {
        try {
            // A null token makes !! throw, and the catch below turns that into a log line.
            val token = UserSession.getToken()!!
            val result = NetHelper.apiService.getCallPrice(token)
            callPrice = result.data
        } catch (e: Exception) {

            Log.i(TAG, "cacheCallPrice: error " + e.message)
        }
    }

    fun preCache() {
        GlobalScope.launch(Dispatchers.IO) {
            cacheCallPrice()
            cacheAnchorRank()
        }
    }


    private suspend fun cacheAnchorRank() {
        try {
            val token = UserSession.getToken()!!
            val result = NetHelper.apiService.getAnchorRank(token)
            anchorLevel = result.data
        } catch (e: Exception) {
            Log.i(TAG, "cacheCallPrice: error " + e.message)
        }
    }

    companion object {
        val TAG = "SettingDH"
        val INS = SettingDataHelper()
    }
}
