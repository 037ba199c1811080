// Stand-in for the Obsalio SDK (not served): routes web-content broadcasts to onShow or onClose by action.
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Register a subclass in the manifest for ACTION_SHOW and ACTION_CLOSE. The stand-in itself never
 * sends these broadcasts. The intent's extras are passed on, or an empty Bundle.
 */
public abstract class ObsalioWebContentBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_SHOW = "com.obsalio.WEB_CONTENT_SHOW";
    public static final String ACTION_CLOSE = "com.obsalio.WEB_CONTENT_CLOSE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle data = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (ACTION_SHOW.equals(intent.getAction())) {
            onShow(context, data);
        } else if (ACTION_CLOSE.equals(intent.getAction())) {
            onClose(context, data);
        }
    }

    public abstract void onShow(Context context, Bundle data);

    public abstract void onClose(Context context, Bundle data);
}
