/*
 * Binds Storage. get() pulls a SharedPreferencesStorage from its provider and returns whatever
 * provideStorage makes of it, after checking it is not null. Nothing is cached, so each call goes
 * through both steps.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideStorageFactory implements Factory<Storage> {
  private final ObsalioDaggerModule module;

  /**
   * Asked once per get(); whether the same storage object comes back depends on this provider.
   */
  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public ObsalioDaggerModule_ProvideStorageFactory(
      ObsalioDaggerModule module, Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.module = module;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public Storage get() {
    return proxyProvideStorage(module, sharedPreferencesStorageProvider.get());
  }

  public static ObsalioDaggerModule_ProvideStorageFactory create(
      ObsalioDaggerModule module, Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new ObsalioDaggerModule_ProvideStorageFactory(module, sharedPreferencesStorageProvider);
  }

  /**
   * Casting to SharedPreferencesStorage throws ClassCastException on a wrong type. A null returned
   * by provideStorage throws NullPointerException.
   */
  public static Storage proxyProvideStorage(
      ObsalioDaggerModule instance, Object sharedPreferencesStorage) {
    return Preconditions.checkNotNull(
        instance.provideStorage((SharedPreferencesStorage) sharedPreferencesStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
