/*
 * Dagger members injector that fills three fields of a FirebasePushNotificationService.
 * injectMembers takes one value from each provider, in the order session, Gson, manager, and hands
 * it to the matching static setter. The static setters can also be called directly with ready
 * values. They assign the fields directly, so those fields must not be private and must be visible
 * within this package.
 */
package com.dradalix.connect.fcm;

import com.google.gson.Gson;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebasePushNotificationService_MembersInjector
    implements MembersInjector<FirebasePushNotificationService> {
  private final Provider<Session> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public FirebasePushNotificationService_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  /**
   * Factory that gives the same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<FirebasePushNotificationService> create(
      Provider<Session> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new FirebasePushNotificationService_MembersInjector(
        sessionProvider, gsonProvider, pushNotificationManagerProvider);
  }

  /**
   * Each call asks the providers again, so the providers' scoping decides whether instances are
   * shared.
   */
  @Override
  public void injectMembers(FirebasePushNotificationService instance) {
    injectSession(instance, sessionProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
  }

  public static void injectSession(FirebasePushNotificationService instance, Session session) {
    instance.session = session;
  }

  public static void injectGson(FirebasePushNotificationService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPushNotificationManager(FirebasePushNotificationService instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
