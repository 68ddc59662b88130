/*
 * Moves the account-and-password login onto the IO dispatcher, hands the whole request to
 * LoginRequestCoroutine, and suspends the caller until it finishes.
 */
package app.login

import com.velmerio.ui.login.LoginByAccountPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginCoroutine(private val mobileNo: String, private val password: String,
                     private val activity: LoginByAccountPassword) {

    suspend fun run() {
        // 发出登陆请求
        withContext(Dispatchers.IO) {
            LoginRequestCoroutine(mobileNo, password, activity).run()
        }
    }
}
