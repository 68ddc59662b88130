/*
 * Holds the bind-card form fields as LiveData and fills them once from the server when the
 * ViewModel is created. The init block launches in viewModelScope on IO for the synchronous fetch,
 * so the fetch is cancelled if the ViewModel is cleared. Results are moved to the main thread
 * before any setValue call. realNameBackUp keeps its own copy of the loaded real name alongside
 * the LiveData.
 */
package app.wallet.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.NetHelper
import app.session.UserSession
import com.velmerio.data.BindCardInfo
import com.velmerio.data.MsgBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class BindCardViewModel : ViewModel() {
    @JvmField val bankName = MutableLiveData<String>()
    @JvmField val bankCity = MutableLiveData<String>()
    @JvmField val bankBranch = MutableLiveData<String>()
    @JvmField val cardNo = MutableLiveData<String>()
    /**
     * The placeholder stays shown if the fetch fails or returns no data.
     */
    @JvmField val realName = MutableLiveData<String>("未实名认证")

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val response: Response<MsgBox<BindCardInfo>>? =
                try {
                    // With no session token, the non-null assertion throws inside this coroutine.
                    NetHelper.apiService.getBankCard(UserSession.getToken()!!).execute()
                } catch (ex: IOException) {
                    null
                }
            val body = response?.body()
            if (NetHelper.isResponseSuccess(response, body)) {
                // setValue may only be called on the main thread, hence the switch from IO.
                withContext(Dispatchers.Main) {
                    body?.let {
                        // A null data payload leaves every field unchanged.
                        it.data?.let { bindCardInfo ->
                            realNameBackUp = bindCardInfo.realName
                            realName.setValue(bindCardInfo.realName)
                            bankName.setValue(bindCardInfo.bankName)
                            bankCity.setValue(bindCardInfo.bankCity)
                            bankBranch.setValue(bindCardInfo.bankBranch)
                            // cardNo keeps its previous value when the server sends none, while
                            // the other fields are overwritten even with null.
                            bindCardInfo.cardNo?.let {
                                cardNo.setValue(it)
                            }
                        }
                    }
                }
            } else {
                Log.e("BindCardViewModel", "get priva false $response, $body")
            }
        }

    }
    /**
     * Per declaration order, its null initializer runs after the init block, and the fetch's
     * main-thread block assigns it when data arrives.
     */
    var realNameBackUp: String? = null
}
