/*
 * Gives a SimChangeReceiver its push-notification manager and session through Dagger. Both
 * providers are queried on each injectMembers call, manager first and then session. The results
 * are written straight into the receiver's fields, which therefore must be visible from this
 * package.
 */
package com.dradalix.connect.util;

import com.dradalix.connect.core.Session;
import com.dradalix.connect.fcm.PushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimChangeReceiver_MembersInjector implements MembersInjector<SimChangeReceiver> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Session> sessionProvider;

  public SimChangeReceiver_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Session> sessionProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<SimChangeReceiver> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Session> sessionProvider) {
    return new SimChangeReceiver_MembersInjector(pushNotificationManagerProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SimChangeReceiver instance) {
    // Each injection calls get() afresh, so the provider's scope decides whether receivers share a
    // manager or session.
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Also usable on its own to set only this field on an existing receiver.
   */
  public static void injectPushNotificationManager(SimChangeReceiver instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSession(SimChangeReceiver instance, Session session) {
    instance.session = session;
  }
}
