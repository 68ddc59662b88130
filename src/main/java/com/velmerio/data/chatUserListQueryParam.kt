/*
 * Builds query parameters for a chat user list, defaulting to page 1 with a very large page size.
 */
package com.velmerio.data

data class chatUserListQueryParam(
    val type: Int,
    val pageNo: Int= 1,
    val pageSize: Int= 99999999
){
    companion object {

        /**
         * Each getter builds a new instance on every access, setting type to 1, 2 or 3 with the
         * default paging.
         */
        val visitParam get() = chatUserListQueryParam(1)
        val friendParam get() = chatUserListQueryParam(2)
        val intimacyParam get() = chatUserListQueryParam(3)

    }
}
