/*
 * Shows users from each LiveData emission in the say-hello dialog's grid, by adding them to the
 * dialog's adapter and attaching that adapter to its list.
 */
package app.friend.coupon

import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.velmerio.data.HelloUser
import com.velmerio.ui.main.dialog.SayHelloDialog

class UsersObserver(val dialog: SayHelloDialog) : Observer<ArrayList<HelloUser>> {
    override fun onChanged(users: ArrayList<HelloUser>) {
        Log.i("SayHelloDialog", "onGetData: ${users.size}")
        val adapter = dialog.adapter
        // Entries are appended, not replaced, so each emission adds to the users already held.
        adapter.users.addAll(users)
        dialog.binding.recyclerView.run {
            this.adapter = dialog.adapter
            // A new three-column grid manager is set on every change.
            val manager = GridLayoutManager(dialog.context, 3)
            layoutManager = manager
        }
    }
}
