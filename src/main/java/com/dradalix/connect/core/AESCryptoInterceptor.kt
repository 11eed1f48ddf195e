package com.dradalix.connect.core

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import javax.inject.Inject

/**
 * Encrypts each request body and decrypts each response body with AES. On the wire a body is the
 * Base64 text of the cipher text; its content type is left as it was. Empty response bodies pass
 * through.
 */
class AESCryptoInterceptor @Inject constructor(private val aes: AES) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBody = request.body
        if (requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            request = request.newBuilder()
                .method(request.method, aes.encrypt(buffer.readUtf8()).toRequestBody(requestBody.contentType()))
                .build()
        }

        val response = chain.proceed(request)
        val responseBody = response.body ?: return response
        val cipherText = responseBody.string()
        val plainText = if (cipherText.isEmpty()) cipherText else aes.decrypt(cipherText)
        return response.newBuilder()
            .body(plainText.toResponseBody(responseBody.contentType()))
            .build()
    }
}
