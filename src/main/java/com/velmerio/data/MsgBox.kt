/*
 * Wraps a typed payload with a numeric code and message, where success means the code equals 2000.
 */
package com.velmerio.data

data class MsgBox<DATA>(
    val code: Int,
    val message: String,
    val data: DATA
) {
    /**
     * Any other code, including the local negative ones, counts as failure.
     */
    val isSuccess get() = code == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 2000
        const val CODE_INVALID_TOKEN = 5100
        const val CODE_BE_FORBIDDEN = 5200
        const val CODE_BUSINESS_ERROR = 5000
        const val CODE_CALL_SERVICE_ERROR = 6000

        //本地错误
        const val CODE_LOCAL_ERROR = -1
        //部分成功
        const val CODE_PART_ERROR = -2
    }
}
