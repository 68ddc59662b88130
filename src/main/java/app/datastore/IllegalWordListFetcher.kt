/*
 * Downloads the word list from the API and replaces the contents of PhraseCache.shortWords with
 * it, retrying until a non-empty list arrives.
 */
package app.datastore

import app.session.UserSession
import app.net.NetHelper
import com.velmerio.data.MsgBox
import kotlinx.coroutines.delay

class IllegalWordListFetcher {

    // Retries with a doubling delay until a non-empty word list has been stored.
    suspend fun fetch() {
        var delayMillis: Long = 3000L
        var completed = false
        while (!completed) {
            // Doubled before the first request, so the waits after failed attempts are 6000,
            // 12000, 24000 ms and so on, with no upper bound.
            delayMillis = delayMillis * 2
            var body: MsgBox<List<String>>? = null
            try {
                val apiService = NetHelper.apiService
                val token = UserSession.getToken()!!
                val call = apiService.getIllegalWordList(token)
                body = call.execute().body()
            } catch (ignored: Exception) {
            }
            if (body != null) {
                val words: Any? = body.data
                if (words != null && (words as List<String>).isNotEmpty()) {
                    PhraseCache.shortWords.clear()
                    PhraseCache.shortWords.addAll(words)
                    // Zero delay lets the loop exit right after storing.
                    delayMillis = 0L
                    completed = true
                }
            }
            delay(delayMillis)
        }
    }
}
