// Stand-in for the Crashlytics crash-reporting library (not served): keeps logged messages in memory.
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static final List<String> MESSAGES = Collections.synchronizedList(new ArrayList<>());

    public static void log(String message) {
        MESSAGES.add(message);
        Log.d(TAG, String.valueOf(message));
    }

    /** Every message logged so far, oldest first. */
    public static List<String> messages() {
        return MESSAGES;
    }
}
