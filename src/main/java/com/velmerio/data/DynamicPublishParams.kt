/*
 * Carries one post's text, photos, publish time and type, which defaults to 0.
 */
package com.velmerio.data

data class DynamicPublishParams(
    val newsDesc: String,
    val newsPhotoArray: Array<String>,
    val publishTime: String,
    val newsType: Int = 0
)
