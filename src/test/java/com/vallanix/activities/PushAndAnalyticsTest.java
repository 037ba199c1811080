/*
 * Robolectric tests for the push and analytics side of the app. A push message handed to the
 * messaging service must appear as a notification, and a new token must be kept by the SDK. The
 * token registration job must be scheduled at app start, and a stored device token must reach the
 * test server. A login must be recorded by Answers, Google Analytics and the push SDK. The token
 * test writes into the SDK's own token store, found by reflection in tokenStore, before launching
 * the app, so the registration that follows can see a token.
 */
package com.vallanix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.crashlytics.android.answers.Answers;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioEvent;
import com.obsalio.ObsalioFirebaseService;
import com.obsalio.ObsalioGcmRegistrationService;
import com.vallanix.AppRun;
import com.vallanix.activities.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Push messages and tokens through the Obsalio SDK, analytics events of the jobs. */
@RunWith(RobolectricTestRunner.class)
public class PushAndAnalyticsTest {

    /**
     * Robolectric's application context, used by every test here for system services and
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageIsShownAndNewTokenIsStored() {
        ObsalioFirebaseService service = Robolectric.buildService(ObsalioFirebaseService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("title", "Summer deals").addData("message", "15% off this week").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) needs at least one posted notification; with none, the test fails with an index
        // error before the title and text are compared.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Summer deals", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("15% off this week", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The token goes straight to the service callback and is read back from the SDK's push
        // manager, so the equality holds only if the service stores it synchronously.
        service.onNewToken("token-a1");
        assertEquals("token-a1", Obsalio.getObsalioComponent().pushManager().getGcmToken());
    }

    @Test
    public void tokenRegistrationRunsFromTheAppStartAndTheTokenReachesTheServer() throws Exception {
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Exactly one job must already be pending before the test does anything, so it must have
        // been scheduled during application start.
        assertEquals(1, scheduler.getAllPendingJobs().size());
        Robolectric.buildService(ObsalioGcmRegistrationService.class, new Intent(app, ObsalioGcmRegistrationService.class))
                .create().startCommand(0, 1);

        // A device with a push token (the messaging SDK's token store holds one) registers it.
        tokenStore().edit().putString("|T|100000000001|*", "{\"token\":\"device-token-7\",\"appVersion\":\"38\",\"timestamp\":"
                + System.currentTimeMillis() + "}").commit();
        // Login and launch come after the token is written, so the registration run triggered by
        // the launch finds it; settle keeps polling until the test server lists the device.
        AppRun.storeLogin();
        AppRun.launch();
        AppRun.settle(() -> AppRun.server().hasDevice("device-token-7"));
        assertTrue(AppRun.server().hasDevice("device-token-7"));
    }

    @Test
    public void loggingInRecordsItsEventsInEveryAnalyticsService() {
        // Clears events left by earlier tests so an old login event cannot satisfy the check
        // below.
        Answers.getInstance().events().clear();
        AppRun.storeLogin();
        MainActivity main = (MainActivity) AppRun.launch();
        assertTrue(Answers.getInstance().events().stream().anyMatch(e -> e.getName().equals("login")));
        assertTrue(lastTracker(main).hits().stream()
                .anyMatch(hit -> "LOGIN".equals(hit.get("&ea")) || "LOGIN".equals(hit.get("&el"))));
        boolean obsalioLogin = false;
        for (ObsalioEvent event : Obsalio.sentEvents()) {
            // Events are matched by simple class name, and |= lets the loop run over every sent
            // event instead of stopping at the first match.
            obsalioLogin |= event.getClass().getSimpleName().equals("ObsalioEventLogin");
        }
        assertTrue(obsalioLogin);
        assertTrue(Obsalio.isPopupPresentationEnabled());
    }

    private static com.google.android.gms.analytics.Tracker lastTracker(Context context) {
        java.util.List<com.google.android.gms.analytics.Tracker> trackers = GoogleAnalytics.getInstance(context).trackers();
        // Takes the last tracker in the returned list; an empty list throws an index error.
        return trackers.get(trackers.size() - 1);
    }

    /** The SDK opens its store once per process, with the first application's context. */
    private SharedPreferences tokenStore() throws ReflectiveOperationException {
        // Reads a static field of the Firebase instance-id class by reflection; if it holds an
        // object, the first SharedPreferences-typed field declared on that object is returned as
        // the token store.
        Field storeField = FirebaseInstanceId.class.getDeclaredField("zzb");
        storeField.setAccessible(true);
        Object store = storeField.get(null);
        if (store != null) {
            for (Field field : store.getClass().getDeclaredFields()) {
                if (field.getType() == SharedPreferences.class) {
                    field.setAccessible(true);
                    return (SharedPreferences) field.get(store);
                }
            }
        }
        // Fallback when the static field is still null: the preferences file with this name in the
        // test application.
        return app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
