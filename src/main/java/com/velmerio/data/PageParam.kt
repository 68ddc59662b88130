/*
 * Page request parameters, starting at page 1 with a default size of 50.
 */
package com.velmerio.data

data class PageParam(val pageNo: Int, val pageSize: Int) {
    companion object {
        fun firstPage() = PageParam(1, 50)
        fun firstPageWithSize(pageSize: Int) = PageParam(1, pageSize)
    }
}
