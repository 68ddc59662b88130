/*
 * Reloads the home list from page 1: it cancels a load that is still running, fetches the first
 * page with the fragment's current filter, and then, on the main thread, replaces the adapter's
 * rows and stops the refresh spinner.
 */
package app.friend.dynamic.nav

import androidx.lifecycle.lifecycleScope
import app.session.UserSession
import com.velmerio.data.HomeUsersLists
import com.velmerio.data.HomeUsersListsParam
import com.velmerio.data.PageBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeRefreshCoroutine(private val fragment: MainHomeFragment) {

    suspend operator fun invoke() {

        if (fragment.isLoading) {
            try {
                fragment.loadJob?.cancel()
            } catch (ignored: Exception) {

            }
        }

        fragment.isLoading = true
        val token: String = UserSession.getToken()!!
        val param = HomeUsersListsParam(fragment.filter, 1)
        val pageBox: PageBox<HomeUsersLists>? = MainHomeFragment.fetchPage(fragment, token, param)
        fragment.isLoading = false

        // The spinner is cleared even when pageBox is null, so a failed fetch keeps the old rows
        // on screen.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            pageBox?.let {
                fragment.adapter.nextPage = 0
                fragment.adapter.items.clear()
                fragment.adapter.notifyDataSetChanged()
                fragment.adapter.appendPage(it)
            }
            fragment.binding.refreshView.isRefreshing = false
        }
    }

}
