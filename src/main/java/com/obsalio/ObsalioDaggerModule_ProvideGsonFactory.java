/*
 * Dagger factory for the Gson from ObsalioDaggerModule.provideGson. It keeps no Gson of its own,
 * so every get() calls the module again.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObsalioDaggerModule_ProvideGsonFactory implements Factory<Gson> {
  private final ObsalioDaggerModule module;

  public ObsalioDaggerModule_ProvideGsonFactory(ObsalioDaggerModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static ObsalioDaggerModule_ProvideGsonFactory create(ObsalioDaggerModule module) {
    return new ObsalioDaggerModule_ProvideGsonFactory(module);
  }

  /**
   * If provideGson() returns null, checkNotNull throws NullPointerException instead of returning
   * null.
   */
  public static Gson proxyProvideGson(ObsalioDaggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
