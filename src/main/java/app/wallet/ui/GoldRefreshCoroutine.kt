/*
 * Fetches the user's account with the session token and, on success, publishes it to the shared
 * session LiveData. It then writes the gold coin count into the page's title text on the main
 * thread. A failed or rejected request only logs.
 */
package app.wallet.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velmerio.data.AccountInfo
import com.velmerio.data.MsgBox
import com.velmerio.ui.main.wallet.WalletPage
import app.session.UserSession
import app.net.NetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

suspend fun refreshMyGolds(page: WalletPage) {
    var response: Response<MsgBox<AccountInfo>>? = null
    try {
        response = NetHelper.apiService.getUserAccount(UserSession.getToken()!!).execute()
    } catch (e: IOException) {
        response = null
    }
    val accountInfoMsgBox = response?.body()

    if (!NetHelper.isResponseSuccess(response, accountInfoMsgBox)) {
        Log.i("PayLayout", "get gold false ${response}, $accountInfoMsgBox")
        return
    }

    (UserSession.accountInfo as MutableLiveData<AccountInfo>).postValue(accountInfoMsgBox!!.data!!)
    withContext(Dispatchers.Main) {
        // For example, a goldCoin of 120 is shown as "120".
        page.binding.titleText.text = accountInfoMsgBox.data!!.goldCoin.toString()
    }
}
