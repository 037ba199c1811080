/*
 * IntentService that fetches a Firebase instance ID token and passes it, with the stored sender
 * ID, to PushManager.handleGcmToken. newIntent records the FirebaseApp in a static field and
 * builds the intent. onHandleIntent then injects its fields, picks that app or the default
 * instance, and registers a success listener. No failure listener is added, so a failed fetch
 * leads to no call at all.
 */
package com.obsalio;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;

public final class ObsalioGcmRegistrationService extends IntentService {
    /**
     * Static, so the most recent newIntent call decides the app for every later intent; null
     * selects the default instance.
     */
    static FirebaseApp fbaseApp = null;

    @Inject PushManager pushManager;
    @Inject StateManager stateManager;

    /**
     * Must run before the service handles the intent, because onHandleIntent reads fbaseApp
     * instead of anything carried in the intent.
     */
    static Intent newIntent(Context context, FirebaseApp fbApp) {
        fbaseApp = fbApp;
        return new Intent(context, ObsalioGcmRegistrationService.class);
    }

    public ObsalioGcmRegistrationService() {
        // The name passed to super labels the IntentService worker thread.
        super("ObsalioGcmRegistrationService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Without Obsalio.init() the intent is dropped after a log line.
        final ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }
        // Fills pushManager and stateManager before the callbacks below use them.
        obsalioComponent.inject(this);

        if (fbaseApp != null) { // if fbaseApp has been set
            // onHandleIntent returns right after the listener is registered; the token is handled
            // later, when the task completes.
            FirebaseInstanceId.getInstance(fbaseApp).getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            // The sender ID is read at callback time and sent together with the
                            // fetched token.
                            final String senderId = stateManager.getGcmSenderId();
                            pushManager.handleGcmToken(getBaseContext(), senderId,
                                    instanceIdResult.getToken());
                        }
                    });
        } else {
            // With no app recorded, the default Firebase instance supplies the token through the
            // same callback logic.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            final String senderId = stateManager.getGcmSenderId();
                            pushManager.handleGcmToken(getBaseContext(), senderId,
                                    instanceIdResult.getToken());
                        }
                    });
        }

    }
}
