// Stand-in for the Obsalio SDK (not served): the sign-up event.
package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ObsalioEventRegister extends ObsalioEvent {
    private static final String EVENT_CODE = "register";

    @SerializedName("username")
    private final String username;

    public ObsalioEventRegister(String username) {
        this.username = username;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
