/*
 * Drives the verification-button countdown by decrementing the caller's IntRef in place, so its
 * owner sees the remaining seconds, and ends by restoring the button.
 */
package app.login.verification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 验证码按钮倒计时。
 *
 * 每秒将 [secondsLeft] 减一, 并在主线程把 verButtonText 设为 "$seconds 秒";
 * 结束后 verButtonText = "获取验证码" + verEnabled = true (绑定里它控制获取验证码按钮)。
 */
class VerCodeCountdown(
    private val secondsLeft: Ref.IntRef,
    private val viewModel: VerificationViewModel
) {

  suspend fun run() {
    // Starting from 3: waits a second, shows "2 秒", then "1 秒" and "0 秒", then resets. A value of
    // 0 or less resets at once.
    if (secondsLeft.element > 0) {
      delay(1000L)
      do {
        secondsLeft.element--
        withContext(Dispatchers.Main) {
          viewModel.verButtonText.value = "${secondsLeft.element} 秒"
        }
        if (secondsLeft.element <= 0) break
        delay(1000L)
      } while (true)
    }
    withContext(Dispatchers.Main) {
      viewModel.verButtonText.value = "获取验证码"
      viewModel.verEnabled.value = true
    }
  }
}
