/*
 * Recommendation payload: a message, a needShow flag and a user list that may be null.
 */
package com.velmerio.data

data class RecommendInfo(val message: String, val needShow: Int, val userList: List<RecommendUser>?)
