/*
 * Subclasses the library's web-content broadcast receiver with empty onShow and onClose handlers,
 * so both events arrive and are ignored.
 */
package com.vallanix.activities.utilities;

import android.content.Context;
import android.os.Bundle;

import com.obsalio.ObsalioWebContentBroadcastReceiver;

public class SampleWebContentBroadcastReceiver extends ObsalioWebContentBroadcastReceiver {

        @Override
        public void onShow(Context context, Bundle data) {
        }

        @Override
        public void onClose(Context context, Bundle data) {
        }

}
