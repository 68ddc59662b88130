package com.velmerio.data

/**
 * 首页筛选参数
 * @param pageNo 页码
 * @param pageSize 每页个数
 * @param maxAge 最大年龄
 * @param minAge 最小年龄
 * @param realAuthStatus 真人认证状态
 * @param sex 性别
 * */
data class HomeUsersListsParam(
    /**
     * 页码
     */
    val pageNo: Int,
    val pageSize: Int = 20,
    /**
     * 最大年龄
     */
    val maxAge: Int? = null,
    /**
     * 最小年龄
     */
    val minAge: Int? = null,
    /**
     * 真人认证状态
     */
    val realAuthStatus: Int? = null,
    /**
     * 性别
     */
    val sex: Int? = null
) {
    /**
     * A null filter leaves every filter field null, so only pageNo and the default pageSize of 20
     * are sent.
     */
    constructor(filter: HomeDataFilter?, pageNo: Int) : this(
        pageNo = pageNo,
        maxAge = filter?.maxAge,
        minAge = filter?.minAge,
        realAuthStatus = filter?.fixAuth,
        sex = filter?.fixSex
    )
}
