/*
 * Dagger factory for Notificator. It holds providers for the Context and the NotificationManager
 * and resolves both on each get() to construct a new Notificator, whose constructor also registers
 * the notification channel. create() wraps the two providers in a factory, and newNotificator()
 * builds an instance from values already resolved.
 */
package com.raltafen.airportcarrental.notifications;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Notificator_Factory implements Factory<Notificator> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public Notificator_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public Notificator get() {
    return provideInstance(contextProvider, notificationManagerProvider);
  }

  public static Notificator provideInstance(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // Both providers are resolved at call time, context first, in the order the constructor takes
    // them.
    return new Notificator(contextProvider.get(), notificationManagerProvider.get());
  }

  public static Notificator_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new Notificator_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Bypasses the providers; the caller supplies both dependencies directly.
   */
  public static Notificator newNotificator(Context context, NotificationManager notificationManager) {
    return new Notificator(context, notificationManager);
  }
}
