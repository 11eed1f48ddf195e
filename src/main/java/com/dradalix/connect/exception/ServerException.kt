/*
 * Runtime exception with a numeric code that stays 0 unless the (message, code) constructor sets
 * it; the internal setter limits later changes to this module.
 */
package com.dradalix.connect.exception

class ServerException : RuntimeException {
    var code = 0
        internal set

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
    constructor() : super()
    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }
}
