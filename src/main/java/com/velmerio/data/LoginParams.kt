/*
 * Describes a login request: mobile, login type, device and channel must be given, while password,
 * temporary token, nickname, birthday and sex fall back to defaults.
 */
package com.velmerio.data

data class LoginParams(val mobile: String,
                        val loginTypeEnum:String,
                        val deviceId:String,
                        val channel:String,
                        val password: String = "",
                        val tmpPassToken:String = "",
                       val nickname:String = "",
                        val birthday: String? = null,
                        val sex:Int = SEX_UNKNOWN //性别  1:为男 2:为女 其他值或不传为未知
                        ){

    companion object {
       const val SEX_MAN = 1
        const val SEX_WOMAN = 2
        /**
         * Sex value used when none is given.
         */
        const val SEX_UNKNOWN = 0
    }
}
