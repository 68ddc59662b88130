/*
 * Carries OSS access keys and a security token, plus bucket, directory, endpoint and expiry
 * fields.
 */
package com.velmerio.data

data class AliOSSMsg(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucket: String,
    val fileDirectory: String,
    val securityToken: String,
    val durationSeconds: Int,
    val expiration: Int,
    val endPoint: String
)
