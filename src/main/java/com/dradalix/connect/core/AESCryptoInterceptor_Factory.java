/*
 * Wires an AESCryptoInterceptor to its AES dependency. get() pulls an AES from the stored provider
 * and wraps it in a new interceptor, while newAESCryptoInterceptor does the same with an AES
 * passed in directly.
 */
package com.dradalix.connect.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AESCryptoInterceptor_Factory implements Factory<AESCryptoInterceptor> {
  private final Provider<AES> aesProvider;

  public AESCryptoInterceptor_Factory(Provider<AES> aesProvider) {
    this.aesProvider = aesProvider;
  }

  @Override
  public AESCryptoInterceptor get() {
    return new AESCryptoInterceptor(aesProvider.get());
  }

  public static AESCryptoInterceptor_Factory create(Provider<AES> aesProvider) {
    return new AESCryptoInterceptor_Factory(aesProvider);
  }

  public static AESCryptoInterceptor newAESCryptoInterceptor(AES aes) {
    return new AESCryptoInterceptor(aes);
  }
}
