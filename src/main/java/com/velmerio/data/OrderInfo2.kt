package com.velmerio.data

/**
 * Same order fields as OrderInfo, but payParam is a typed WechatPayParam.
 */
data class OrderInfo2 (
    val payParam : WechatPayParam, //微信支付参数
    val payChannel: Int,//支付渠道
    val payOrderNo:String, //商户订单号
    val tradeNo: String,  //交易订单
    val tradeStatus:String,  //交易状态
    val expireSeconds:Int //交易有效期 秒

)
