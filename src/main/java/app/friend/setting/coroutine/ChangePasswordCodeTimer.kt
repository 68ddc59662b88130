/*
 * Counts the verification-code button down once per second, updating its label on the main
 * dispatcher, then resets the label and sets page.enabled back to true.
 */
package app.friend.setting.coroutine

import com.velmerio.ui.main.setting.ChangePasswordPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChangePasswordCodeTimer(
    private val page: ChangePasswordPage,
    private var remainingSeconds: Int,
) {
    suspend fun countdown() {
        // A zero or negative start skips the countdown and goes straight to the reset.
        if (remainingSeconds > 0) {
            delay(1000)
            while (remainingSeconds > 0) {
                remainingSeconds--
                withContext(Dispatchers.Main) { page.binding.verCodeButton.text = "$remainingSeconds 秒" }
                // Starting from 3, the label shows 2, then 1, then 0, and the loop breaks with no
                // further wait before the reset.
                if (remainingSeconds <= 0) break
                delay(1000)
            }
        }

        withContext(Dispatchers.Main) {
            page.binding.verCodeButton.text = "获取验证码"
            page.enabled = true
        }
    }
}
