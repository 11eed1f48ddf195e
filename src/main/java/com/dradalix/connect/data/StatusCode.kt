/*
 * Holds distinct named integer status codes, with UNKNOWN set apart at 1000.
 */
package com.dradalix.connect.data

object StatusCode {
    const val UNKNOWN = 1000
    const val INVALID_OR_FAIL = 0
    const val SUCCESS = 1
    const val NO_DATA = 2
    const val INACTIVE_ACCOUNT = 3
    const val OTP_VERIFY = 4
    const val SOCIAL_ID_NOT_REGISTER = 11

}
