package com.velmerio.data

/**
 * 用户的音视频价格，以及开关
 *
 * @param messagePrice  文本消息金额
 * @param phoneAccept   音频、视频通话开关
 * @param phonePrice    音频
 * @param videoAccept   视频
 * @param videoPrice    视频
 */
data class UserPrice(
    val messagePrice: Int,
    val phoneAccept: Int,
    val phonePrice: Int,
    val videoAccept: Int,
    val videoPrice: Int
) {
    // 是否是免费
    fun isFree() = messagePrice == 0 && phonePrice == 0 && videoPrice == 0
    /**
     * Only exactly 1 means on; any other value reads as off.
     */
    fun audioSwitch() = phoneAccept == 1
    fun videoSwitch() = videoAccept == 1

    /**
     * Boolean switches are stored as 1 or 0; prices come before switches in this order.
     */
    constructor(
        messagePrice: Int,
        phonePrice: Int,
        videoPrice: Int,
        phoneAccept: Boolean,
        videoAccept: Boolean
    ) : this(
        messagePrice = messagePrice,
        phoneAccept = if (phoneAccept) { 1 }else{ 0 },
        phonePrice = phonePrice, videoPrice = videoPrice,
        videoAccept = if(videoAccept){1}else{0}
    ) {

    }
}
