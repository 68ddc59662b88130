/*
 * Handles the reply to a batch say-hello request. Each greeted uid returned is added to the home
 * adapter's sayHelloIds, its row is marked and refreshed, and a hello is sent through HelloSender.
 * All those uids are then saved as chat records in one further request. Retrofit delivers these
 * callbacks on the Android main thread, which is where the adapter and its rows are touched.
 */
package app.friend.dynamic.nav

import android.util.Log
import app.session.UserSession
import app.common.HelloSender
import app.net.NetHelper
import com.velmerio.data.EmptyMsgBox
import com.velmerio.data.HelloMsg
import com.velmerio.data.MsgBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SayHelloCallback(private val fragment: MainHomeFragment): Callback<MsgBox<List<HelloMsg>>> {
    override fun onResponse(call: Call<MsgBox<List<HelloMsg>>>, response: Response<MsgBox<List<HelloMsg>>>) {
        val resp = response.body()
        // An unsuccessful reply ends here with nothing marked and no records saved.
        if (!NetHelper.isResponseSuccess(response, resp)) {
            return
        }
        val uidList = mutableListOf<String>()
        val hellos = resp!!.data
        hellos?.forEach {
            Log.i("MainHomeFragment", "say hello to ${it.uid}")
            fragment.adapter.sayHelloIds.add(it.uid)
            var updateAt = -1
            fragment.adapter.items.forEachIndexed { adapterIndex, lists ->
                if (lists.uid == it.uid) {
                    lists.setSaidHello()
                    // If a uid appears in several rows, every one is marked but only the last
                    // index found is notified.
                    updateAt = adapterIndex
                }
            }
            if (updateAt >= 0 && updateAt < fragment.adapter.items.size) fragment.adapter.notifyItemChanged(updateAt)
            HelloSender.sendHello(it.uid)
            uidList.add(it.uid)
        }

        if (uidList.size > 0) {
            val token = UserSession.token!!
            val uidArray = uidList.toTypedArray()
            NetHelper.apiService.saveChatRecordBatch(token, uidArray)
                .enqueue(object : Callback<EmptyMsgBox> {
                    override fun onResponse(
                        call: Call<EmptyMsgBox>,
                        response: Response<EmptyMsgBox>
                    ) {
                        Log.i("MainHomeFragment", "recordHelloMsgList " + response.body())
                        uidList.forEach {
                            fragment.adapter.sayHelloIds.add(it)
                        }
                        // Runs for any HTTP reply, error codes included, and rebinds every row so
                        // each canHello is recomputed from sayHelloIds.
                        fragment.adapter.notifyDataSetChanged()
                    }

                    override fun onFailure(call: Call<EmptyMsgBox>, t: Throwable) {
                        Log.e("MainHomeFragment", "recordHelloMsgList false " + t.message)
                    }
                })
        }
    }

    override fun onFailure(call: Call<MsgBox<List<HelloMsg>>>, t: Throwable) {
        Log.e("MainHomeFragment", "chat all false " + t.message)
    }
}
