package app.friend.dynamic.nav

import android.util.Log

/**
 * 首次进入页面时的负责数据加载。
 *
 * 由 MainDynamicFragment 的 setupData 使用。
 */
class DynamicDataLoader(private val fragment: MainDynamicFragment) {

    /**
     * 加载第 1 页的动态数据并更新 UI。
     */
    suspend fun load() {
        val list = MainDynamicFragment.getDynamicNews(1)
        Log.d("MainDynamicFragment", "getDynamicNews result: ${list?.size} ")
        // Only page 1 is loaded here; a null result leaves the adapter unchanged.
        list?.let { fragment.adapter.setData(it) }
    }
}
