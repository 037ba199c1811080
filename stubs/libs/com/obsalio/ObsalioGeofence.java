// Stand-in for the Obsalio SDK (not served): a circular region to monitor.
package com.obsalio;

public class ObsalioGeofence {
    private final String id;
    private final double latitude;
    private final double longitude;
    private final float radius;

    public ObsalioGeofence(String id, double latitude, double longitude, float radius) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** In metres. */
    public float getRadius() {
        return radius;
    }
}
