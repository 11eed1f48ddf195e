/*
 * Produces AES objects from a key string that a provider supplies afresh on each get() call;
 * newAES accepts the key directly.
 */
package com.dradalix.connect.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AES_Factory implements Factory<AES> {
  /**
   * Any Provider<String> fits this type, so the binding wired here must supply the encryption key
   * and not some other string.
   */
  private final Provider<String> encKeyProvider;

  public AES_Factory(Provider<String> encKeyProvider) {
    this.encKeyProvider = encKeyProvider;
  }

  @Override
  public AES get() {
    return new AES(encKeyProvider.get());
  }

  public static AES_Factory create(Provider<String> encKeyProvider) {
    return new AES_Factory(encKeyProvider);
  }

  public static AES newAES(String encKey) {
    return new AES(encKey);
  }
}
