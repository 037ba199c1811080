// Stand-in for the Obsalio SDK (not served): receives geofence transitions and only logs them.
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

public class ObsalioGeofenceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = intent == null ? null : GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError()) {
            Obsalio.logger().e("Geofence event error: " + (event == null ? "no event" : event.getErrorCode()));
            return;
        }
        StringBuilder ids = new StringBuilder();
        if (event.getTriggeringGeofences() != null) {
            for (Geofence geofence : event.getTriggeringGeofences()) {
                ids.append(' ').append(geofence.getRequestId());
            }
        }
        Obsalio.logger().i("Geofence transition " + event.getGeofenceTransition() + ":" + ids);
    }
}
