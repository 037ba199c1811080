// Stand-in for the Obsalio SDK (not served): a content-view event carrying one ObsalioContent.
package com.obsalio.events.media;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ObsalioEventContentView extends ObsalioEvent {
    private static final String EVENT_CODE = "contentView";

    @SerializedName("content")
    private final ObsalioContent content;

    public ObsalioEventContentView(ObsalioContent content) {
        this.content = content;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
