/*
 * Binds ImageFetcher. get() fetches a PushImageFetcher from its provider, passes it to
 * providesImageFetcher, and returns the result once it is known not to be null. No fetcher is
 * stored between calls.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidesImageFetcherFactory
    implements Factory<ImageFetcher> {
  private final ObsalioDaggerModule module;

  /**
   * Queried on each get(), so one shared fetcher depends on this provider.
   */
  private final Provider<PushImageFetcher> pushImageFetcherProvider;

  public ObsalioDaggerModule_ProvidesImageFetcherFactory(
      ObsalioDaggerModule module, Provider<PushImageFetcher> pushImageFetcherProvider) {
    this.module = module;
    this.pushImageFetcherProvider = pushImageFetcherProvider;
  }

  @Override
  public ImageFetcher get() {
    return proxyProvidesImageFetcher(module, pushImageFetcherProvider.get());
  }

  public static ObsalioDaggerModule_ProvidesImageFetcherFactory create(
      ObsalioDaggerModule module, Provider<PushImageFetcher> pushImageFetcherProvider) {
    return new ObsalioDaggerModule_ProvidesImageFetcherFactory(module, pushImageFetcherProvider);
  }

  /**
   * A non-PushImageFetcher argument fails the cast with ClassCastException. A null result throws
   * NullPointerException.
   */
  public static ImageFetcher proxyProvidesImageFetcher(
      ObsalioDaggerModule instance, Object pushImageFetcher) {
    return Preconditions.checkNotNull(
        instance.providesImageFetcher((PushImageFetcher) pushImageFetcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
