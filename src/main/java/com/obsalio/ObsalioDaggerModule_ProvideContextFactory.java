/*
 * Dagger factory for the Context binding: get() hands the stored module to the static proxy, which
 * calls provideContext() and refuses to pass on a null result.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context from ObsalioDaggerModule. Nothing is cached here, so every get() asks the
 * module again.
 */
public final class ObsalioDaggerModule_ProvideContextFactory implements Factory<Context> {
  private final ObsalioDaggerModule module;

  public ObsalioDaggerModule_ProvideContextFactory(ObsalioDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static ObsalioDaggerModule_ProvideContextFactory create(ObsalioDaggerModule module) {
    return new ObsalioDaggerModule_ProvideContextFactory(module);
  }

  /**
   * This is static and public, so it can be called with any module without a factory instance. If
   * provideContext() returns null, checkNotNull throws NullPointerException with the message
   * below.
   */
  public static Context proxyProvideContext(ObsalioDaggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
