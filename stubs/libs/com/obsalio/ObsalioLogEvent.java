// Stand-in for the Obsalio SDK (not served): a free-text log event with a key and a message.
package com.obsalio;

import com.google.gson.annotations.SerializedName;

public class ObsalioLogEvent extends ObsalioEvent {
    private static final String EVENT_CODE = "log";

    @SerializedName("key")
    private final String key;
    @SerializedName("message")
    private final String message;

    public ObsalioLogEvent(String key, String message) {
        this.key = key;
        this.message = message;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
