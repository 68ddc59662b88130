/*
 * Names each login result code, 1 to 7, that the server sends; value holds the raw code.
 */
package com.velmerio.data

/**
 * LoginResult.state as the server sends it.
 */
enum class LoginState(val value: Int) {
    STATE_LOGIN_SUCCESS(1),
    STATE_LOGIN_FALSE(2),
    STATE_LOGIN_NOT_REGISTER(3),
    STATE_LOGIN_SMS_MSG_NOT_PASS(4),
    STATE_LOGIN_PASSWD_NOT_PASS(5),
    STATE_LOGIN_OFF(6),
    STATE_LOGIN_REGISTER_SUCCESS_NEED_INFO(7),
}
