/*
 * Dagger factory that builds the InAppMessageProvider binding from an InAppMessageManager. get()
 * first pulls a manager from the injected provider, then passes it to the module's
 * provideInAppMessageProvider and null-checks the result.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideInAppMessageProviderFactory
    implements Factory<InAppMessageProvider> {
  private final ObsalioDaggerModule module;

  /**
   * Queried on every get(), so whether the same manager comes back each time depends on this
   * provider.
   */
  private final Provider<InAppMessageManager> inAppMessageManagerProvider;

  public ObsalioDaggerModule_ProvideInAppMessageProviderFactory(
      ObsalioDaggerModule module, Provider<InAppMessageManager> inAppMessageManagerProvider) {
    this.module = module;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
  }

  @Override
  public InAppMessageProvider get() {
    return proxyProvideInAppMessageProvider(module, inAppMessageManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideInAppMessageProviderFactory create(
      ObsalioDaggerModule module, Provider<InAppMessageManager> inAppMessageManagerProvider) {
    return new ObsalioDaggerModule_ProvideInAppMessageProviderFactory(
        module, inAppMessageManagerProvider);
  }

  /**
   * The manager arrives typed as Object and is cast back, so any other type throws
   * ClassCastException. A null return from the module throws NullPointerException.
   */
  public static InAppMessageProvider proxyProvideInAppMessageProvider(
      ObsalioDaggerModule instance, Object inAppMessageManager) {
    return Preconditions.checkNotNull(
        instance.provideInAppMessageProvider((InAppMessageManager) inAppMessageManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
