/*
 * Carries a certification result, where only a certStatus of 1 counts as success.
 */
package com.velmerio.data

/**
 * 认证结果
 * */
data class IdentityResult(
    /**
     * 认证状态，1：认证成功
     * */
    val certStatus: Int,
    /**
     * 认证类型
     * */
    val certType: Int,
    /**
     * 失败理由
     * */
    val failReason: Int
) {
    fun isSuccess(): Boolean {
        return certStatus == 1
    }
}
