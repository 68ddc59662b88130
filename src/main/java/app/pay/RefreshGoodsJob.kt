/*
 * Requests the goods list with the session token and, if NetHelper.isResponseSuccess accepts it,
 * stores it on the main thread as the layout's pay types and binds up to six items to the goods
 * views. Nothing changes when the gold section is hidden.
 */
package app.pay

import android.util.Log
import android.view.View
import app.session.UserSession
import app.net.NetHelper
import com.velmerio.data.GoodsItem
import com.velmerio.data.MsgBox
import com.velmerio.ui.main.pay.PayLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class RefreshGoodsJob(private val layout: PayLayout) {
    suspend fun run() {
        var response: Response<*>?
        var responseBody: MsgBox<ArrayList<GoodsItem>>?

        try {
            response = NetHelper.apiService
                .getPayGoodsList(UserSession.getToken()!!, 0)
                .execute()

            responseBody = response.body() as MsgBox<ArrayList<GoodsItem>>?
        } catch (e: IOException) {
            // An IOException leaves both values null for the success check.
            responseBody = null
            response = null
        }

        if (!NetHelper.isResponseSuccess(response, responseBody)) {
            Log.e("PayLayout", "refreshGoods false " + response + ", " + responseBody)
            return
        }

        // 主线程
        withContext(Dispatchers.Main) {
            val data = responseBody!!.data
            if (layout.isGoldVisible) {
                layout.payTypes = data
                // Items past index 5 are skipped: with 8 items, only the first 6 views are filled,
                // though payTypes keeps all 8.
                for ((index, goodsItem) in data.withIndex()) {
                    // 最多显示6个
                    if (index >= 6) {
                        continue
                    }
                    layout.goodsArray.get(index).setData(goodsItem)
                    layout.goodsArray.get(index).visibility = View.VISIBLE
                }
            }
        }
    }
}
