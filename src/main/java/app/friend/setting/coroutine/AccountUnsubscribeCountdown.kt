/*
 * Shows a five-second countdown on the agree button's label, then restores the plain label and
 * background and attaches LogoffClickListener only after the last tick.
 */
package app.friend.setting.coroutine

import com.velmerio.ui.main.setting.AccountUnsubscribePage
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AccountUnsubscribeCountdown(
    private val page: AccountUnsubscribePage,
) {
    suspend fun countdown() {
        for (index in 5 downTo 1) {
            page.binding.btnAgree.text = "我同意注销(${index}S)"
            // Only the one-second wait leaves the caller's context, so the label updates run
            // wherever countdown is called.
            withContext(Dispatchers.IO) {
                delay(1000)
            }
        }

        page.binding.btnAgree.text = "我同意注销"
        page.binding.btnAgree.background = page.resources.getDrawable(R.drawable.background_button)
        page.binding.btnAgree.run { setOnClickListener(LogoffClickListener(page)) }
    }
}
