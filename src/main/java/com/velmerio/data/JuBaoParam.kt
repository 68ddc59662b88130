package com.velmerio.data

/**
 * 举报参数
 * @param reason 举报原因
 * @param reporterType 举报类型
 * @param respondent 被举报对象
 * @param screenshot 截图地址
 * */
data class JuBaoParam(
    val reason:String,
    val reporterType:Int,
    val respondent:String,
    val screenshot: Array<String>
)
