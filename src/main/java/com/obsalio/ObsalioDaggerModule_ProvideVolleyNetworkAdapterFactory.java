/*
 * Binds NetworkAdapter. get() takes a VolleyNetworkAdapter from its provider and hands it to
 * provideVolleyNetworkAdapter, then null-checks the result. The factory keeps only the module and
 * provider, so every call repeats this path.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory
    implements Factory<NetworkAdapter> {
  private final ObsalioDaggerModule module;

  /**
   * Called on every get(); sharing one adapter relies on this provider's own scoping.
   */
  private final Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

  public ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(
      ObsalioDaggerModule module,
      Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider) {
    this.module = module;
    this.volleyNetworkAdapterProvider = volleyNetworkAdapterProvider;
  }

  @Override
  public NetworkAdapter get() {
    return proxyProvideVolleyNetworkAdapter(module, volleyNetworkAdapterProvider.get());
  }

  public static ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory create(
      ObsalioDaggerModule module,
      Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider) {
    return new ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(
        module, volleyNetworkAdapterProvider);
  }

  /**
   * The argument is cast to VolleyNetworkAdapter, so any other type throws ClassCastException. A
   * null from the module throws NullPointerException.
   */
  public static NetworkAdapter proxyProvideVolleyNetworkAdapter(
      ObsalioDaggerModule instance, Object volleyNetworkAdapter) {
    return Preconditions.checkNotNull(
        instance.provideVolleyNetworkAdapter((VolleyNetworkAdapter) volleyNetworkAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
