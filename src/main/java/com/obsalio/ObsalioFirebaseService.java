package com.obsalio;

import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

/**
 * Receives FCM token refreshes and push messages. Fields are injected on each callback, so nothing
 * is handled until Obsalio.init() has created the component.
 */
public class ObsalioFirebaseService extends FirebaseMessagingService {

    @Inject StateManager stateManager;
    @Inject PushManager pushManager;

    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);

        // Inject to Dagger
        if (!injectedToDagger()) {
            return;
        }

        // The sender id is read once here and captured by the listener below.
        final String senderId = stateManager.getGcmSenderId();
        // When a custom FirebaseApp is set, the token passed in is not used; the instance id of
        // that app is fetched and its token is reported instead.
        if (pushManager.firebaseApp != null) { // if firebaseApp has been set
            FirebaseInstanceId.getInstance(pushManager.firebaseApp).getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            pushManager.handleGcmToken(getBaseContext(),
                                    senderId, instanceIdResult.getToken());
                        }
                    });
        } else {
            pushManager.handleGcmToken(getBaseContext(), senderId, token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Returns before injection, so null data needs no initialized component.
        if (message.getData() == null) {
            Obsalio.logger().d("Received push data is null!");
            return;
        }

        // Inject to Dagger
        if (!injectedToDagger()) {
            return;
        }

        // Copies each data entry into a Bundle as a string, the form handlePushMessage takes.
        final Bundle bundle = new Bundle();
        for (String key : message.getData().keySet()) {
            bundle.putString(key, message.getData().get(key));
        }

        // Let manager handle the received push data
        pushManager.handlePushMessage(getApplicationContext() ,message.getFrom(), bundle);
    }

    /**
     * Logs and returns false when Obsalio.init() has not run. Injection repeats on every call,
     * refreshing both fields.
     */
    boolean injectedToDagger() {
        final ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return false;
        }
        obsalioComponent.inject(this);

        return true;
    }
}
