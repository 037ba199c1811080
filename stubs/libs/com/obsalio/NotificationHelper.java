// Stand-in for the Obsalio SDK (not served): shows a push as a notification; ObsalioNotificationHelper implements it.
package com.obsalio;

import android.content.Context;

interface NotificationHelper {

    /** Returns the notification id, or -1 when nothing was shown. */
    int show(Context context, String title, String text);
}
