/*
 * Binds EventSender by taking a RequestSender from its provider and passing it through
 * provideRequestSender. get() repeats both steps on each call and holds no result.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideRequestSenderFactory implements Factory<EventSender> {
  private final ObsalioDaggerModule module;

  /**
   * Consulted on every get(); this factory does not cache its RequestSender.
   */
  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioDaggerModule_ProvideRequestSenderFactory(
      ObsalioDaggerModule module, Provider<RequestSender> requestSenderProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
  }

  @Override
  public EventSender get() {
    return proxyProvideRequestSender(module, requestSenderProvider.get());
  }

  public static ObsalioDaggerModule_ProvideRequestSenderFactory create(
      ObsalioDaggerModule module, Provider<RequestSender> requestSenderProvider) {
    return new ObsalioDaggerModule_ProvideRequestSenderFactory(module, requestSenderProvider);
  }

  /**
   * The Object argument must be a RequestSender or the cast throws ClassCastException. A null
   * result throws NullPointerException.
   */
  public static EventSender proxyProvideRequestSender(
      ObsalioDaggerModule instance, Object requestSender) {
    return Preconditions.checkNotNull(
        instance.provideRequestSender((RequestSender) requestSender),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
