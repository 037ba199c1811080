// Stand-in for the Obsalio SDK (not served): keeps the push token and sender id in Storage.
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Inject;

public class StateManager {
    private static final String KEY_GCM_TOKEN = "gcmToken";
    private static final String KEY_GCM_SENDER_ID = "gcmSenderId";

    private final Storage storage;

    /** The context and gson are accepted for the generated factory's sake and not used. */
    @Inject
    StateManager(Context context, Storage storage, Gson gson) {
        this.storage = storage;
    }

    /** The sender id stored with the last token, or null. */
    public String getGcmSenderId() {
        return storage.getString(KEY_GCM_SENDER_ID);
    }

    /** The last stored push token, or null. */
    public String getGcmToken() {
        return storage.getString(KEY_GCM_TOKEN);
    }

    void saveGcmRegistration(String senderId, String token) {
        storage.putString(KEY_GCM_SENDER_ID, senderId);
        storage.putString(KEY_GCM_TOKEN, token);
    }
}
