package com.dradalix.connect;

/**
 * Written by hand: the Maven build has no Android Gradle plugin to generate it. Holds only the
 * constants the code reads.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.dradalix.connect";
}
