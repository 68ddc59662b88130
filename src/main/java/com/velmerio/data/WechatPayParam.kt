/*
 * Groups seven string values, including app id, partner id, prepay id, nonce, timestamp and
 * signature, into one immutable value.
 */
package com.velmerio.data

data class WechatPayParam(
    val timeStamp: String,
    val packageValue: String,
    val appId: String,
    val sign: String,
    val partnerId:String,
    val prepayId:String,
    val nonceStr:String
)
