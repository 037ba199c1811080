// Stand-in for the Obsalio SDK (not served): the login event.
package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ObsalioEventLogin extends ObsalioEvent {
    private static final String EVENT_CODE = "login";

    @SerializedName("username")
    private final String username;

    public ObsalioEventLogin(String username) {
        this.username = username;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
