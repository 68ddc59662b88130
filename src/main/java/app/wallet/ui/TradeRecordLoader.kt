/*
 * Loads one page of trade records for a tab and merges it into the page's state on the main
 * thread. The first page for a tab is stored in pageBoxes, and later pages are appended to it.
 * Only the tab currently shown also has its rows added to the list adapter. A failed request or
 * null data logs or returns without changing anything.
 */
package app.wallet.ui

import android.util.Log
import com.velmerio.data.MsgBox
import com.velmerio.data.PageBox
import com.velmerio.data.TradeRecord
import com.velmerio.data.TradeRecordParam
import com.velmerio.ui.main.wallet.WalletPage
import app.session.UserSession
import app.net.NetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

suspend fun loadTradeRecords(tab: Int, i: Int, page: WalletPage) {
    var response: Response<MsgBox<PageBox<TradeRecord>>>? = null
    try {
        // This call blocks. A network failure leaves response null, and that null goes through the
        // same success check as a bad reply.
        response = NetHelper.apiService.getTradeRecordList(UserSession.token!!, TradeRecordParam.get(tab, i))
            .execute()
    } catch (e: IOException) {
        response = null
    }
    val tradeRecordListMsgBox = response?.body()
    if (!NetHelper.isResponseSuccess(response, tradeRecordListMsgBox)) {
        Log.e("WalletPage", "tab${tab} requestData false $response, $tradeRecordListMsgBox")
        return
    }
    Log.e("WalletPage", "tab${tab} requestData success")
    val tradeRecordList = tradeRecordListMsgBox!!.data

    // A successful reply with no data returns silently.
    tradeRecordList ?: return


    withContext(Dispatchers.Main) {
        val currentPage = page.pageBoxes[tab]
        // The first response for this tab becomes its PageBox, and later responses are merged into
        // it through add.
        if (currentPage == null) page.pageBoxes.put(tab, tradeRecordList)
        else currentPage.add(tradeRecordList)

        // Records for a tab that is not shown are only stored in pageBoxes and are not added to
        // the adapter.
        if (tab == page.currentTab) {
            // The new rows go at the end. For example, with 20 rows and 10 new records, the range
            // from 20 to 29 is reported as inserted.
            val startIndex = page.adapter.items.size
            page.adapter.items.addAll(tradeRecordList.pageData)
            page.adapter.notifyItemRangeInserted(startIndex, tradeRecordList.pageData.size)
        }
    }
}
