/*
 * Supplies a second Gson binding, taken from provideGsonForStorage, next to the one from
 * provideGson. Both have type Gson, so which one a consumer gets is settled outside this class.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObsalioDaggerModule_ProvideGsonForStorageFactory implements Factory<Gson> {
  private final ObsalioDaggerModule module;

  public ObsalioDaggerModule_ProvideGsonForStorageFactory(ObsalioDaggerModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGsonForStorage(module);
  }

  public static ObsalioDaggerModule_ProvideGsonForStorageFactory create(ObsalioDaggerModule module) {
    return new ObsalioDaggerModule_ProvideGsonForStorageFactory(module);
  }

  /**
   * Calls the module on every invocation and throws NullPointerException if it returns null.
   */
  public static Gson proxyProvideGsonForStorage(ObsalioDaggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonForStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
