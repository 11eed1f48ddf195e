package com.dradalix.connect.core

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Named

/**
 * AES/CBC/PKCS5Padding with a fixed key and IV (their UTF-8 bytes: 16, 24 or 32 for the key, 16
 * for the IV). Cipher text travels as Base64 without line breaks.
 */
class CryptLib @Inject constructor(
    @Named("aes-key") aesKey: String,
    @Named("iv-key") ivKey: String
) {
    private val keySpec = SecretKeySpec(aesKey.toByteArray(Charsets.UTF_8), "AES")
    private val ivSpec = IvParameterSpec(ivKey.toByteArray(Charsets.UTF_8))

    fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(cipherText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}
