// Stand-in for the Obsalio SDK (not served): the module the generated factories call; each binding hands its argument on.
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

final class ObsalioDaggerModule {
    private final Context context;

    ObsalioDaggerModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    Gson provideGson() {
        return new Gson();
    }

    Gson provideGsonForStorage() {
        return new Gson();
    }

    Storage provideStorage(SharedPreferencesStorage storage) {
        return storage;
    }

    NotificationHelper providesNotificationHelper(ObsalioNotificationHelper helper) {
        return helper;
    }

    NetworkAdapter provideVolleyNetworkAdapter(VolleyNetworkAdapter adapter) {
        return adapter;
    }

    EventSender provideRequestSender(RequestSender sender) {
        return sender;
    }

    PersistenceAdapter providePersistenceAdapter(SQLitePersistenceAdapter adapter) {
        return adapter;
    }

    ImageFetcher providesImageFetcher(PushImageFetcher fetcher) {
        return fetcher;
    }

    InAppMessageProvider provideInAppMessageProvider(InAppMessageManager manager) {
        return manager;
    }

    NetworkRequester provideNetworkManager(NetworkManager manager) {
        return manager;
    }

    NetworkManager.OnNetworkResponseListener provideNetworkResponseListener(Obsalio obsalio) {
        return new NetworkManager.OnNetworkResponseListener() {
        };
    }
}
