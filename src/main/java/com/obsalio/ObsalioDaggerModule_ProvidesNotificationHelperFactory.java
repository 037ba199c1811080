package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * NotificationHelper resolves to a ObsalioNotificationHelper passed through
 * providesNotificationHelper. The helper provider runs on every get(), so one instance is shared
 * only if that provider scopes it.
 */
public final class ObsalioDaggerModule_ProvidesNotificationHelperFactory
    implements Factory<NotificationHelper> {
  private final ObsalioDaggerModule module;

  private final Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  public ObsalioDaggerModule_ProvidesNotificationHelperFactory(
      ObsalioDaggerModule module,
      Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider) {
    this.module = module;
    this.obsalioNotificationHelperProvider = obsalioNotificationHelperProvider;
  }

  @Override
  public NotificationHelper get() {
    return proxyProvidesNotificationHelper(module, obsalioNotificationHelperProvider.get());
  }

  public static ObsalioDaggerModule_ProvidesNotificationHelperFactory create(
      ObsalioDaggerModule module,
      Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider) {
    return new ObsalioDaggerModule_ProvidesNotificationHelperFactory(
        module, obsalioNotificationHelperProvider);
  }

  /**
   * Anything other than a ObsalioNotificationHelper fails the cast. A null helper is rejected with
   * NullPointerException.
   */
  public static NotificationHelper proxyProvidesNotificationHelper(
      ObsalioDaggerModule instance, Object obsalioNotificationHelper) {
    return Preconditions.checkNotNull(
        instance.providesNotificationHelper((ObsalioNotificationHelper) obsalioNotificationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
