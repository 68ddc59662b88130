/*
 * Waits until the fragment's NavController can be found and reports the main destination, then
 * navigates with action_main_to_dialog_youhuiquan. There are at most five attempts with a
 * one-second pause between them.
 */
package app.friend.dynamic.nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.velmerio.ui.main.MainFragment
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class YouHuiQuanJumpSuspend(private val fragment: MainFragment) {
    suspend operator fun invoke(): Unit = with(fragment) {
        // Up to five attempts, one second apart, until the nav controller is ready
        var attemptsLeft: Int = 5
        while (attemptsLeft > 0) {
            attemptsLeft--
            val findNavController: NavController? = try {
                fragment.mBinding.root.findNavController()
            } catch (e: Exception) {
                null
            }
            // Both checks must pass in the same attempt, and navigate runs on Dispatchers.Main
            // because NavController must be used from the main thread.
            if (findNavController != null && MainFragment.isOnMainDestination(fragment, findNavController)) {
                withContext(Dispatchers.Main) {
                    findNavController.navigate(ActionOnlyNavDirections(R.id.action_main_to_dialog_youhuiquan))
                }
                return@with
            }
            // delay suspends without blocking a thread, and after the fifth failed attempt the
            // loop ends without navigating.
            withContext(Dispatchers.IO) {
                delay(1000)
            }
        }
    }
}
