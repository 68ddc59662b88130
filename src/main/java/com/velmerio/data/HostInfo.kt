package com.velmerio.data

import com.google.gson.annotations.SerializedName

/**
 * 服务地址信息
 * */
data class HostInfo(
    /**
     * 接口域名
     */
    val api: String,
    /**
     * 审核接口域名
     */
    @SerializedName("api-audit") val api_audit: String,
    /**
     * 应用id
     */
    @SerializedName("appid") val appId: Int
)
