/*
 * Resolves NetworkRequester in two steps: it fetches a NetworkManager from its provider, then
 * hands it to provideNetworkManager. The factory stores only the module and that provider, never a
 * result.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideNetworkManagerFactory
    implements Factory<NetworkRequester> {
  private final ObsalioDaggerModule module;

  /**
   * get() asks this provider each time, so no NetworkManager is held between calls.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public ObsalioDaggerModule_ProvideNetworkManagerFactory(
      ObsalioDaggerModule module, Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NetworkRequester get() {
    return proxyProvideNetworkManager(module, networkManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideNetworkManagerFactory create(
      ObsalioDaggerModule module, Provider<NetworkManager> networkManagerProvider) {
    return new ObsalioDaggerModule_ProvideNetworkManagerFactory(module, networkManagerProvider);
  }

  /**
   * Casting the Object argument to NetworkManager throws ClassCastException on a wrong type.
   * checkNotNull throws NullPointerException if the module yields null.
   */
  public static NetworkRequester proxyProvideNetworkManager(
      ObsalioDaggerModule instance, Object networkManager) {
    return Preconditions.checkNotNull(
        instance.provideNetworkManager((NetworkManager) networkManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
