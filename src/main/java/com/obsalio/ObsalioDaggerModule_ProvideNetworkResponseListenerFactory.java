package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the network response listener from the Obsalio instance. obsalioProvider.get() runs on
 * every call, so that provider's scope decides whether the same Obsalio is reused.
 */
public final class ObsalioDaggerModule_ProvideNetworkResponseListenerFactory
    implements Factory<NetworkManager.OnNetworkResponseListener> {
  private final ObsalioDaggerModule module;

  private final Provider<Obsalio> obsalioProvider;

  public ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(
      ObsalioDaggerModule module, Provider<Obsalio> obsalioProvider) {
    this.module = module;
    this.obsalioProvider = obsalioProvider;
  }

  @Override
  public NetworkManager.OnNetworkResponseListener get() {
    return proxyProvideNetworkResponseListener(module, obsalioProvider.get());
  }

  public static ObsalioDaggerModule_ProvideNetworkResponseListenerFactory create(
      ObsalioDaggerModule module, Provider<Obsalio> obsalioProvider) {
    return new ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(module, obsalioProvider);
  }

  /**
   * Here the argument is typed Obsalio, so no cast is needed. A null listener throws
   * NullPointerException.
   */
  public static NetworkManager.OnNetworkResponseListener proxyProvideNetworkResponseListener(
      ObsalioDaggerModule instance, Obsalio obsalio) {
    return Preconditions.checkNotNull(
        instance.provideNetworkResponseListener(obsalio),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
