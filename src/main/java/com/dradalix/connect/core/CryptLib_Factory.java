/*
 * Constructs CryptLib instances from two key strings, each read from its own provider whenever
 * get() runs; newCryptLib takes the two strings directly.
 */
package com.dradalix.connect.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptLib_Factory implements Factory<CryptLib> {
  private final Provider<String> aesKeyProvider;

  private final Provider<String> ivKeyProvider;

  /**
   * Both parameters have the type Provider<String>, so swapping them still compiles; the AES key
   * provider must come first and the IV key provider second.
   */
  public CryptLib_Factory(Provider<String> aesKeyProvider, Provider<String> ivKeyProvider) {
    this.aesKeyProvider = aesKeyProvider;
    this.ivKeyProvider = ivKeyProvider;
  }

  @Override
  public CryptLib get() {
    return new CryptLib(aesKeyProvider.get(), ivKeyProvider.get());
  }

  public static CryptLib_Factory create(Provider<String> aesKeyProvider,
      Provider<String> ivKeyProvider) {
    return new CryptLib_Factory(aesKeyProvider, ivKeyProvider);
  }

  public static CryptLib newCryptLib(String aesKey, String ivKey) {
    return new CryptLib(aesKey, ivKey);
  }
}
