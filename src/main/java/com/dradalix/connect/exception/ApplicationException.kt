package com.dradalix.connect.exception

/**
 * Thrown by the app's own checks (see util.Validator). The message is the text shown to the user.
 */
class ApplicationException(message: String) : RuntimeException(message)
