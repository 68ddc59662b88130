/*
 * Tracks one file's upload: getFileUploadPath builds and stores the server key in keyPath, and
 * setResultSuccess records the outcome that isResultSuccess reads. resultCode starts at
 * RESULT_TODO and moves to RESULT_FALSE or RESULT_SUCCESS.
 */
package com.velmerio.data

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 上传结果数据
 */
data class FileUploadResult(val filePath: String, val index: Int) {
    var resultCode: Int = 0 //0:待处理  1：返回失败  2：返回成功
    var resultMsg: String = ""
    var keyPath: String = ""


    /**
     * 上传至服务器的path，根据filePath经过md5打包处理而成
     * @param serverPath serverPath
     * @return 上传至服务器的path
     */
    fun getFileUploadPath(serverPath: String): String {
        // The extension is everything after the first dot, so "a.b.jpg" gives "b.jpg"; with no
        // dot, indexOf returns -1, the index becomes 0 and the whole path is used.
        val ext = try {
            //文件后缀
            val index = filePath.indexOf(".") + 1
            filePath.substring(index)
        } catch (e: Exception) {
            ""
        }
        var md5 = ""
        // Adding the current time means repeated calls for the same file usually produce different
        // keys.
        val source = "${filePath}${System.currentTimeMillis()}${ext}"
        if (source.isNotEmpty()) {
            val bytes = source.toByteArray(Charset.defaultCharset())
            var digest: ByteArray? = null
            if (bytes.isNotEmpty()) {
                try {
                    val instance = MessageDigest.getInstance("MD5")
                    instance.update(bytes)
                    digest = instance.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            if (digest != null && digest.isNotEmpty()) {
                // 摘要转十六进制字符串
                val digits = "0123456789ABCDEF".toCharArray()
                // Each byte becomes two uppercase hex digits, so a 16-byte MD5 digest gives 32
                // characters; masking with 0xf drops the sign bits of negative bytes.
                val chars = CharArray(digest.size shl 1)
                var pos = 0
                for (b in digest) {
                    chars[pos++] = digits[b.toInt() shr 4 and 0xf]
                    chars[pos++] = digits[b.toInt() and 0xf]
                }
                md5 = String(chars)
            }
        }
        // If hashing fails, md5 stays empty and the key is just serverPath.
        keyPath = serverPath + md5
        return keyPath
    }

    fun setResultSuccess(success: Boolean, msg: String) {
        this.resultCode = if (success) RESULT_SUCCESS else RESULT_FALSE
        this.resultMsg = msg
    }

    val isResultSuccess get() = resultCode == RESULT_SUCCESS

    companion object {
        const val RESULT_TODO = 0
        const val RESULT_FALSE = 1
        const val RESULT_SUCCESS = 2
    }
}
