// Stand-in for the Google Analytics (play-services-analytics) library (not served): keeps sent hits in memory.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private static final String TAG = "GATracker";

    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    /** Sets a parameter sent with every later hit; a null value removes it. */
    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Records the hit merged over the tracker's own parameters. */
    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
        hits.add(Collections.unmodifiableMap(merged));
        Log.d(TAG, merged.toString());
    }

    /** Every hit sent so far, oldest first. */
    public List<Map<String, String>> hits() {
        return hits;
    }
}
