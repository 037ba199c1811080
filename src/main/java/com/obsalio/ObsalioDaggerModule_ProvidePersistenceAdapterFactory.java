/*
 * Binds PersistenceAdapter. get() obtains a SQLitePersistenceAdapter from its provider, passes it
 * through providePersistenceAdapter, and returns the result after a null check. No instance is
 * kept here, so each get() repeats both calls.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidePersistenceAdapterFactory
    implements Factory<PersistenceAdapter> {
  private final ObsalioDaggerModule module;

  /**
   * Read once per get(); reuse of one SQLite adapter depends on how this provider is scoped.
   */
  private final Provider<SQLitePersistenceAdapter> sqLitePersistenceAdapterProvider;

  public ObsalioDaggerModule_ProvidePersistenceAdapterFactory(
      ObsalioDaggerModule module,
      Provider<SQLitePersistenceAdapter> sqLitePersistenceAdapterProvider) {
    this.module = module;
    this.sqLitePersistenceAdapterProvider = sqLitePersistenceAdapterProvider;
  }

  @Override
  public PersistenceAdapter get() {
    return proxyProvidePersistenceAdapter(module, sqLitePersistenceAdapterProvider.get());
  }

  public static ObsalioDaggerModule_ProvidePersistenceAdapterFactory create(
      ObsalioDaggerModule module,
      Provider<SQLitePersistenceAdapter> sqLitePersistenceAdapterProvider) {
    return new ObsalioDaggerModule_ProvidePersistenceAdapterFactory(
        module, sqLitePersistenceAdapterProvider);
  }

  /**
   * The argument is cast to SQLitePersistenceAdapter, so a wrong type throws ClassCastException. A
   * null from the module throws NullPointerException.
   */
  public static PersistenceAdapter proxyProvidePersistenceAdapter(
      ObsalioDaggerModule instance, Object sqLitePersistenceAdapter) {
    return Preconditions.checkNotNull(
        instance.providePersistenceAdapter((SQLitePersistenceAdapter) sqLitePersistenceAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
