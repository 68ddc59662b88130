/*
 * Home list filter; its helpers detect whether any criterion is set and convert codes into
 * nullable values.
 */
package com.velmerio.data

/**
 * 主页列表过滤数据
 */
data class HomeDataFilter(
    val sex: Int,
    val auth: Int,
    val minAge: Int?,
    val maxAge: Int?
) {

    companion object {
        val default: HomeDataFilter
            get() = HomeDataFilter(0, 0, null, null)


    }

    /**
     * False only when every field matches the default.
     */
    fun checkHasFilter(): Boolean {
        return !(
            sex == 0 &&
                auth == 0 &&
                minAge == null &&
                maxAge == null
            )
    }

    /**
     * Sex 0 becomes null; any other value passes through.
     */
    val fixSex: Int?
        get() {
            return when (sex) {
                0 -> {
                    null
                }
                else -> {
                    sex
                }
            }
        }

    val fixAuth: Int?
        get() = when (auth) {
            // Auth 1 stays 1, 2 becomes 0, and any other value becomes null.
            1 -> 1
            2 -> 0
            else -> null
        }


}
