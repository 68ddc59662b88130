package app.friend.dynamic.nav

import com.velmerio.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 프래그먼트 화면에 표시되어야 하는 대화 상자를 지연시켜 표시합니다.
 */
class DialogDelayLoader(
    private val fragment: MainFragment,
) {

    /**
     * 일정 시간 대기 후 다음 대화 상자를 표시합니다.
     */
    suspend fun load() {
        // Waits 500 ms, then shows the next dialog on the main thread because it touches the UI.
        delay(500)
        withContext(Dispatchers.Main) { MainFragment.showNextDialog(fragment) }
    }
}
