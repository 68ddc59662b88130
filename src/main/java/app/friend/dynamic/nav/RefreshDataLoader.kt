/*
 * Handles pull-to-refresh by cancelling the adapter's active fetchJob, reloading page 1, and
 * replacing the adapter data when a result arrives.
 */
package app.friend.dynamic.nav

/**
 * 负责下拉刷新时重新加载动态数据。
 *
 * 当 [SwipeRefreshLayout] 触发刷新后调用，
 * 创建对应的加载器去获取最新数据并更新列表。
 */
class RefreshDataLoader(private val fragment: MainDynamicFragment) {

    /**
     * 执行刷新操作，取消正在进行的加载并重新获取第 1 页。
     */
    suspend fun load() {
        if (fragment.adapter.fetchJob != null && fragment.adapter.fetchJob!!.isActive) {
            fragment.adapter.fetchJob!!.cancel()
        }
        val list = MainDynamicFragment.getDynamicNews(1)
        // The refresh indicator is cleared even when the fetch returns null, leaving the old list
        // in place.
        fragment.binding.refreshLayout.isRefreshing = false
        list?.let { fragment.adapter.setData(it) }
    }
}
