// Stand-in for the Obsalio SDK (not served): what GeofenceManager reports locations and failures to.
package com.obsalio;

import android.location.Location;

public interface LocationOperationResult {

    /** Location may be null. */
    void prepareLocationEvent(Location location);

    void onLocationShouldBeSet(Location location);

    void onFailure(String message);

    void onFailure(String message, boolean flag);
}
