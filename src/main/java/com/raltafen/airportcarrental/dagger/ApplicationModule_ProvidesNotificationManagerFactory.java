/*
 * Dagger factory for NotificationManager. Each get() resolves the Context and lets the module
 * choose between the class-based and string-based system-service lookup by API level. Because the
 * module method is unscoped, the lookup runs on every call.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesNotificationManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The system service lookup runs again on each call; this factory holds no instance.
   */
  @Override
  public NotificationManager get() {
    return provideInstance(module, contextProvider);
  }

  public static NotificationManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesNotificationManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  /**
   * If the lookup returns null, checkNotNull throws a NullPointerException instead of letting null
   * reach the injection site.
   */
  public static NotificationManager proxyProvidesNotificationManager(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesNotificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
