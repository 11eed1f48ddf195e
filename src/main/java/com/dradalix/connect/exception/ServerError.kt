/*
 * Runtime exception that carries a server error body alongside the message; the body is empty when
 * only a message is given.
 */
package com.dradalix.connect.exception

class ServerError : RuntimeException {
    val errorBody: String

    constructor(message: String) : super(message) {
        this.errorBody = ""
    }

    constructor(message: String, errorBody: String) : super(message) {
        this.errorBody = errorBody
    }
}
