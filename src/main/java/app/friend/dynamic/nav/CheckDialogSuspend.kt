/*
 * Fetches popup-guild data for the session token with a blocking Retrofit call and, when the reply
 * asks for dialogs, queues their types on the fragment and starts showing them on the main thread.
 * A network IOException becomes a null response, which fails the success check, so nothing is
 * shown.
 */
package app.friend.dynamic.nav

import app.session.UserSession
import app.common.LiveDataHolder
import app.net.NetHelper
import com.velmerio.data.DialogGetMsg
import com.velmerio.ui.main.MainFragment
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckDialogSuspend(private val fragment: MainFragment) {
    suspend operator fun invoke(): Unit = with(fragment) {
        val token = UserSession.getToken()
        val execute = try {
            // A null token throws here and escapes, since only IOException is caught.
            NetHelper.apiService.getPopupGuild(token!!).execute()
        } catch (e: IOException) {
            null
        }
        if (NetHelper.isResponseSuccess(execute, execute?.body())) {
            val dialogGetMsg: DialogGetMsg = execute!!.body()!!.data as DialogGetMsg
            if (dialogGetMsg.needShowDialog()) {
                fragment.pendingDialogs.addAll(dialogGetMsg.typeList!!)
                // The observer is bound to viewLifecycleOwner, so it stops receiving once the
                // fragment's view is destroyed.
                withContext(Dispatchers.Main) {
                    LiveDataHolder.getInstance()
                        .getLiveData("Main-Dialog-finish")
                        .observe(viewLifecycleOwner, MainMessageObserver(fragment))
                    MainFragment.showNextDialog(fragment)
                }
            }
        }
    }
}
