/*
 * Builds ActivityStarter instances for dependency injection. The BaseActivity is taken from a
 * provider only when get() runs, not at construction, so each get() yields a new ActivityStarter
 * bound to whatever activity the provider supplies at that moment.
 */
package com.dradalix.connect.base.manager;

import com.dradalix.connect.base.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStarter_Factory implements Factory<ActivityStarter> {
  private final Provider<BaseActivity> contextProvider;

  public ActivityStarter_Factory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityStarter get() {
    return new ActivityStarter(contextProvider.get());
  }

  public static ActivityStarter_Factory create(Provider<BaseActivity> contextProvider) {
    return new ActivityStarter_Factory(contextProvider);
  }

  /**
   * Skips the provider for callers that already hold the activity.
   */
  public static ActivityStarter newActivityStarter(BaseActivity context) {
    return new ActivityStarter(context);
  }
}
