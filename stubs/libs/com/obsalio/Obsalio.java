// Stand-in for the Obsalio SDK (not served): keeps events, the user and the popup flag in memory and sends nothing.
package com.obsalio;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the stand-in. init() builds the hand-wired component that the services inject
 * from. sentEvents(), currentUser() and isPopupPresentationEnabled() let a test see what the app
 * handed over.
 */
public final class Obsalio {
    static final int TOKEN_JOB_ID = 3600;
    private static final ObsalioLogger LOGGER = new ObsalioLogger();
    private static final List<ObsalioEvent> SENT_EVENTS = new CopyOnWriteArrayList<>();

    private static volatile Context appContext;
    private static volatile ObsalioDaggerComponent component;
    private static volatile ObsalioUser currentUser;
    private static volatile boolean popupPresentationEnabled;

    private Obsalio() {
    }

    /** Called from the Application. A second call replaces the component. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Obsalio.init needs a Context");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appContext = app;
        component = new ObsalioDaggerComponentImpl(new ObsalioDaggerModule(app), new Obsalio());
        registerToken(app);
        LOGGER.d("Obsalio stand-in initialised; nothing is sent to a server.");
    }

    /** Has the push token fetched and handed to PushManager by the SDK's registration services. */
    private static void registerToken(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            scheduler.schedule(ObsalioGcmRegistrationJobService.newJobInfo(context, TOKEN_JOB_ID, null));
        } else {
            context.startService(ObsalioGcmRegistrationService.newIntent(context, null));
        }
    }

    /** Null until init() has run. */
    public static ObsalioDaggerComponent getObsalioComponent() {
        return component;
    }

    public static ObsalioLogger logger() {
        return LOGGER;
    }

    public static void sendEvent(ObsalioEvent event) {
        if (event == null) {
            LOGGER.e("sendEvent: event is null, ignored.");
            return;
        }
        SENT_EVENTS.add(event);
        LOGGER.d("Event " + event.getEventCode() + " kept, not sent: " + new Gson().toJson(event));
    }

    public static void updateUser(ObsalioUser user) {
        currentUser = user;
        LOGGER.d("User kept, not sent: " + (user == null ? "null" : user.getUserId()));
    }

    public static void enablePopupPresentation() {
        popupPresentationEnabled = true;
        LOGGER.d("Popup presentation enabled (the stand-in has no popups).");
    }

    /**
     * Copies the data into a Bundle, adds the notification's title and body under "title" and
     * "body" when the data has none, and lets PushManager show it.
     */
    public static void onObsalioPushMessageReceived(RemoteMessage message) {
        ObsalioDaggerComponent c = component;
        if (message == null || c == null) {
            LOGGER.d(message == null ? "Received push message is null!"
                    : "Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            if (data.getString(PushManager.KEY_TITLE) == null) {
                data.putString(PushManager.KEY_TITLE, notification.getTitle());
            }
            if (data.getString(PushManager.KEY_MESSAGE) == null && data.getString(PushManager.KEY_BODY) == null) {
                data.putString(PushManager.KEY_BODY, notification.getBody());
            }
        }
        c.pushManager().handlePushMessage(appContext, message.getFrom(), data);
    }

    // Test hooks

    /** Events in the order they were given to sendEvent. */
    public static List<ObsalioEvent> sentEvents() {
        return Collections.unmodifiableList(new ArrayList<>(SENT_EVENTS));
    }

    /** The user last given to updateUser, or null. */
    public static ObsalioUser currentUser() {
        return currentUser;
    }

    public static boolean isPopupPresentationEnabled() {
        return popupPresentationEnabled;
    }
}
