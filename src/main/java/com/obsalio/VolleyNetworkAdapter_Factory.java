/*
 * Supplies VolleyNetworkAdapter instances to Dagger, each built from the Context that the held
 * provider returns at call time; create wraps a provider, while newVolleyNetworkAdapter builds
 * from a given Context.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyNetworkAdapter_Factory implements Factory<VolleyNetworkAdapter> {
  private final Provider<Context> contextProvider;

  public VolleyNetworkAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VolleyNetworkAdapter get() {
    // A new adapter is constructed on every get.
    return new VolleyNetworkAdapter(contextProvider.get());
  }

  public static VolleyNetworkAdapter_Factory create(Provider<Context> contextProvider) {
    return new VolleyNetworkAdapter_Factory(contextProvider);
  }

  public static VolleyNetworkAdapter newVolleyNetworkAdapter(Context context) {
    return new VolleyNetworkAdapter(context);
  }
}
