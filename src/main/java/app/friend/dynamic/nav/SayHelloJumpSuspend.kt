/*
 * Polls for the fragment's NavController and navigates to the say-hello dialog once the controller
 * exists and reports the main destination. It makes up to five attempts, one second apart, and
 * returns silently if none succeeds.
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

internal class SayHelloJumpSuspend(private val fragment: MainFragment) {
    suspend operator fun invoke(): Unit = with(fragment) {
        // Up to five attempts, one second apart, until the nav controller is ready
        var attemptsLeft = 5
        while (attemptsLeft > 0) {
            attemptsLeft--
            val findNavController: NavController? = try {
                // findNavController throws when the view has no controller yet, so catching it
                // turns that case into another attempt instead of a crash.
                fragment.mBinding.root.findNavController()
            } catch (e: Exception) {
                null
            }
            if (findNavController != null && MainFragment.isOnMainDestination(fragment, findNavController)) {
                withContext(Dispatchers.Main) {
                    findNavController.navigate(ActionOnlyNavDirections(R.id.action_main_to_dialog_sayhello))
                }
                return@with
            }
            withContext(Dispatchers.IO) {
                delay(1000)
            }
        }
    }
}
