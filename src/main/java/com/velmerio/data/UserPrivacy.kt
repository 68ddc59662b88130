package com.velmerio.data

/**
 * 用户的隐私设置
 *
 * @param cityHidden    是否展示城市，0 展示；1 隐藏
 * @param invisible     是否隐身
 * @param messagePrice  文本消息金额
 * @param phoneAccept   音频、视频通话开关
 * @param phonePrice    音频
 * @param videoAccept   视频
 * @param videoPrice    视频
 */
data class UserPrivacy(
    val cityHidden: Int?,
    val invisible: Int?,
    val messagePrice: Int??,
    val phoneAccept: Int??,
    val phonePrice: Int??,
    val videoAccept: Int??,
    val videoPrice: Int??
) {
    /**
     * Null never equals 1 or 0, so missing values read as off.
     */
    fun audioSwitch() = phoneAccept == 1
    fun videoSwitch() = videoAccept == 1
    /**
     * cityHidden 0 means shown, so this is true when not hidden.
     */
    fun locationShowSwitch() = cityHidden == 0
    fun visibleSwitch() = invisible == 0
}
