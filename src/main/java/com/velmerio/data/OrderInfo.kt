package com.velmerio.data

/**
 * payParam stays a raw string here. OrderInfo2 carries it as a typed object.
 */
data class OrderInfo (
    val expireSeconds:Int, //交易有效期 秒
    val payChannel: Int,//支付渠道
    val payOrderNo:String, //商户订单号
    val payParam : String, //支付参数
    val tradeNo: String,  //交易订单
    val tradeStatus:String  //交易状态

)
