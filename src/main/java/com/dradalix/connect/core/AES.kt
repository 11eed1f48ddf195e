package com.dradalix.connect.core

import com.dradalix.connect.di.module.ApplicationModule
import javax.inject.Inject
import javax.inject.Named

/**
 * The app's body cipher: CryptLib with the given key and the IV ApplicationModule provides.
 */
class AES @Inject constructor(@Named("aes-key") encKey: String) {

    private val cryptLib = CryptLib(encKey, ApplicationModule.IV_KEY)

    fun encrypt(plainText: String): String = cryptLib.encrypt(plainText)

    fun decrypt(cipherText: String): String = cryptLib.decrypt(cipherText)
}
