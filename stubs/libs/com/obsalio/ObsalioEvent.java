// Stand-in for the Obsalio SDK (not served): base of every event; subclasses carry @SerializedName fields.
package com.obsalio;

public abstract class ObsalioEvent {

    protected abstract String eventCode();

    /** Lets code outside the subclass (e.g. a test) read the event code. */
    public final String getEventCode() {
        return eventCode();
    }
}
