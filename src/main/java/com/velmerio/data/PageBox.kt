/*
 * Accumulates paged results: add merges only the immediately following page, and
 * nextFriendPageParam requests the page after the current one.
 */
package com.velmerio.data

import android.util.Log

data class PageBox<ITEM>(
    val size: Int, var page: Int, val total: Int, val pageCount: Int,
    var pageData: ArrayList<ITEM>
) {
    fun hasNextPage() = page < pageCount

    fun add(addData: PageBox<ITEM>) {
        // Out-of-order or repeated pages are only logged, leaving page and pageData unchanged.
        if (addData.page == this.page + 1) {
            this.page++
            pageData.addAll(addData.pageData)
        } else {
            Log.w("PageBox", "${this.page}/$pageCount add data ${addData.page}/${addData.pageCount}")
        }
    }

    fun nextFriendPageParam(): PageParam = PageParam(page +1, 50)
}
