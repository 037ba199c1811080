// Stand-in for the Obsalio SDK (not served): hand-wired replacement for the generated Dagger component.
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Builds its providers from the generated factories in com.obsalio, as Dagger's component would.
 * StateManager, PushManager and Storage are one instance per component; the factories make the rest
 * anew on each get().
 */
final class ObsalioDaggerComponentImpl implements ObsalioDaggerComponent {
    private final Provider<StateManager> stateManagerProvider;
    private final Provider<PushManager> pushManagerProvider;

    // No stand-in code consumes these bindings; they are wired so every generated factory is used.
    final Provider<Gson> gsonForStorageProvider;
    final Provider<NetworkAdapter> networkAdapterProvider;
    final Provider<EventSender> eventSenderProvider;
    final Provider<PersistenceAdapter> persistenceAdapterProvider;
    final Provider<ImageFetcher> imageFetcherProvider;
    final Provider<InAppMessageProvider> inAppMessageProvider;
    final Provider<NetworkRequester> networkRequesterProvider;
    final Provider<NetworkManager.OnNetworkResponseListener> networkResponseListenerProvider;

    ObsalioDaggerComponentImpl(ObsalioDaggerModule module, Obsalio obsalio) {
        Provider<Context> context = ObsalioDaggerModule_ProvideContextFactory.create(module);
        Provider<Storage> storage = single(ObsalioDaggerModule_ProvideStorageFactory.create(
                module, () -> new SharedPreferencesStorage(context.get())));
        stateManagerProvider = single(StateManager_Factory.create(
                context, storage, ObsalioDaggerModule_ProvideGsonFactory.create(module)));
        Provider<NotificationHelper> notificationHelper =
                ObsalioDaggerModule_ProvidesNotificationHelperFactory.create(module, ObsalioNotificationHelper::new);
        pushManagerProvider = single(() -> new PushManager(stateManagerProvider.get(), notificationHelper.get()));

        gsonForStorageProvider = ObsalioDaggerModule_ProvideGsonForStorageFactory.create(module);
        networkAdapterProvider = ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory.create(
                module, VolleyNetworkAdapter_Factory.create(context));
        eventSenderProvider = ObsalioDaggerModule_ProvideRequestSenderFactory.create(module, RequestSender::new);
        persistenceAdapterProvider = ObsalioDaggerModule_ProvidePersistenceAdapterFactory.create(
                module, SQLitePersistenceAdapter::new);
        imageFetcherProvider = ObsalioDaggerModule_ProvidesImageFetcherFactory.create(module, PushImageFetcher::new);
        inAppMessageProvider = ObsalioDaggerModule_ProvideInAppMessageProviderFactory.create(
                module, InAppMessageManager::new);
        networkRequesterProvider = ObsalioDaggerModule_ProvideNetworkManagerFactory.create(module, NetworkManager::new);
        networkResponseListenerProvider = ObsalioDaggerModule_ProvideNetworkResponseListenerFactory.create(
                module, InstanceFactory.create(obsalio));
    }

    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public void inject(ObsalioFirebaseService service) {
        service.stateManager = stateManagerProvider.get();
        service.pushManager = pushManagerProvider.get();
    }

    @Override
    public void inject(ObsalioGcmRegistrationJobService service) {
        service.stateManager = stateManagerProvider.get();
        service.pushManager = pushManagerProvider.get();
    }

    @Override
    public void inject(ObsalioGcmRegistrationService service) {
        service.stateManager = stateManagerProvider.get();
        service.pushManager = pushManagerProvider.get();
    }

    @Override
    public PushManager pushManager() {
        return pushManagerProvider.get();
    }
}
