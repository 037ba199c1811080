// Stand-in for the Obsalio SDK (not served): stores the push token locally and shows pushes as notifications.
package com.obsalio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;

public class PushManager {
    /** Data keys read from a push: the title, and the text from "message" or else "body". */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_BODY = "body";
    public static final String NOTIFICATION_CHANNEL_ID = "obsalio_push";

    /** Null means the default FirebaseApp. */
    FirebaseApp firebaseApp;

    private final StateManager stateManager;
    private final NotificationHelper notificationHelper;

    PushManager(StateManager stateManager, NotificationHelper notificationHelper) {
        this.stateManager = stateManager;
        this.notificationHelper = notificationHelper;
    }

    /** Stores the token; it is not registered with any server. */
    public void handleGcmToken(Context context, String senderId, String token) {
        if (TextUtils.isEmpty(token)) {
            Obsalio.logger().e("Push token is empty, not stored.");
            return;
        }
        stateManager.saveGcmRegistration(senderId, token);
        Obsalio.logger().d("Push token stored locally, not registered: " + token);
    }

    /** Shows the push as a notification unless it has neither title nor text. */
    public void handlePushMessage(Context context, String from, Bundle data) {
        String title = data == null ? null : data.getString(KEY_TITLE);
        String text = data == null ? null : data.getString(KEY_MESSAGE);
        if (TextUtils.isEmpty(text) && data != null) {
            text = data.getString(KEY_BODY);
        }
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            Obsalio.logger().d("Push from " + from + " has no title or text; nothing shown.");
            return;
        }
        int id = notificationHelper.show(context, title, text);
        Obsalio.logger().d("Push from " + from + " shown as notification " + id + ".");
    }

    /** The last stored push token, or null. */
    public String getGcmToken() {
        return stateManager.getGcmToken();
    }
}
