// Stand-in for the Obsalio SDK (not served): writes to android.util.Log under the tag "Obsalio".
package com.obsalio;

import android.util.Log;

public class ObsalioLogger {
    public static final String TAG = "Obsalio";

    public void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
