package com.velmerio.data

// 用户相册
data class UserPhoto(val asCover: Int, val photoUrl: String, val sequence: Int)
