/*
 * Appends one page of dynamic news to DynamicAdapter, returning without any work while the
 * fragment's shared isFetching flag is set. The first page received becomes the adapter's pageBox,
 * and later pages are added into it. Their items are appended to newsList with a range-insert
 * notification.
 */
package app.friend.dynamic.nav

/**
 * 负责翻页加载更多动态数据。
 *
 * 在 [MainDynamicFragment.DynamicAdapter] 绑定列表项时，
 * 使用新的页码创建加载器进行数据拉取并更新 adapter。
 */
class BindPageLoader(
    private val pageIndex: Int,
    private val adapter: MainDynamicFragment.DynamicAdapter,
) {

    /**
     * 请求下一页动态数据。
     *
     * 正在拉取时直接返回；否则通过 [MainDynamicFragment.getDynamicNews] 获取数据，
     * 再由 `adapter` 进行插入和列表更新。
     */
    suspend fun load() {
        if(MainDynamicFragment.isFetching){
            return
        }
        val result = MainDynamicFragment.getDynamicNews(pageIndex)
        result?.let {
            if (adapter.pageBox == null) {
                adapter.pageBox = it
            } else {
                adapter.pageBox?.add(it)
            }
            // The size is read before addAll: with 20 items shown and a page of 10, items are
            // inserted from position 20 with count 10.
            val old = adapter.newsList.size
            val add = it.pageData.size
            adapter.newsList.addAll(it.pageData)
            adapter.notifyItemRangeInserted(old, add)
        }
    }
}
