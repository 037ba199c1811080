/*
 * Forwards every incoming FCM message to the imported push SDK's static handler and does nothing
 * else with it.
 */
package com.vallanix.activities.utilities;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Obsalio.onObsalioPushMessageReceived(remoteMessage);
    }
}
