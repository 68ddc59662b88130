package com.velmerio.data

/**
 * 密友类
 * */
data class IntimacyInfo(
    /**
     * 密友等级
     */
    val lv: Int,
    /**
     * 密友进度
     */
    val score: Int
)
