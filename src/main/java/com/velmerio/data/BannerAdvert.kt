/*
 * Holds only the picture URL of a single banner advert.
 */
package com.velmerio.data

data class BannerAdvert(val picUrl : String)
