/*
 * Lets Dagger create GoogleDataSource objects, which need no dependencies. create() hands out one
 * shared factory, yet each get() builds a new data source.
 */
package com.dradalix.connect.data.datasource;

import dagger.internal.Factory;

public final class GoogleDataSource_Factory implements Factory<GoogleDataSource> {
  private static final GoogleDataSource_Factory INSTANCE = new GoogleDataSource_Factory();

  @Override
  public GoogleDataSource get() {
    return new GoogleDataSource();
  }

  public static GoogleDataSource_Factory create() {
    return INSTANCE;
  }

  public static GoogleDataSource newGoogleDataSource() {
    return new GoogleDataSource();
  }
}
