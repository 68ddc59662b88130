/*
 * Describes a banner's position, image, HTML, timestamps and numeric status.
 */
package com.velmerio.data

data class BannerData(
    val id : String,
    val gmtCreated : String,
    val gmtModified : String,
    val position : String,
    val img : String,
    val html : String,
    val status : Int
) {
    /**
     * Only status 1 gives true; for example, status 0 gives false.
     */
    val isUseable : Boolean
        get() = status == 1
}
