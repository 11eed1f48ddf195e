/*
 * Dagger factory for Validator, which has no dependencies. One shared factory instance is reused,
 * while get() and newValidator() each build a new Validator on every call.
 */
package com.dradalix.connect.util;

import dagger.internal.Factory;

public final class Validator_Factory implements Factory<Validator> {
  private static final Validator_Factory INSTANCE = new Validator_Factory();

  @Override
  public Validator get() {
    return new Validator();
  }

  public static Validator_Factory create() {
    return INSTANCE;
  }

  public static Validator newValidator() {
    return new Validator();
  }
}
