package com.velmerio.data

/**
 * 认证请求参数
 * */
data class IdentityParam(
    /**
     * 认证id
     */
    val certifyId: String,
    /**
     * 认证参数
     */
    val certifyParam: String,
    /**
     * 状态
     */
    val status: Int
)
