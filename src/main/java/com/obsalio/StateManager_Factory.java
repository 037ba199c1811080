/*
 * Builds StateManager instances for the Dagger graph from a Context, a Storage and a Gson taken
 * from three providers. create wraps providers into a factory; newStateManager builds from ready
 * values.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateManager_Factory implements Factory<StateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Gson> gsonProvider;

  public StateManager_Factory(
      Provider<Context> contextProvider,
      Provider<Storage> storageProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StateManager get() {
    // Each call asks every provider again and calls the constructor, so each get returns a new
    // StateManager.
    return new StateManager(contextProvider.get(), storageProvider.get(), gsonProvider.get());
  }

  public static StateManager_Factory create(
      Provider<Context> contextProvider,
      Provider<Storage> storageProvider,
      Provider<Gson> gsonProvider) {
    return new StateManager_Factory(contextProvider, storageProvider, gsonProvider);
  }

  /**
   * storage is typed Object and cast to Storage, so an argument of another type fails here with
   * ClassCastException.
   */
  public static StateManager newStateManager(Context context, Object storage, Gson gson) {
    return new StateManager(context, (Storage) storage, gson);
  }
}
