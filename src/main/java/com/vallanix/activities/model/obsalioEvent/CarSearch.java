/*
 * Event record for a car search. Pick and drop locations and dates are held as plain strings, with
 * no date parsing or format check here, so the caller chooses the format.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class CarSearch extends ObsalioEvent {

    private static final String EVENT_CODE = "hwh";

    @SerializedName("eg")
    private String externalid;
    @SerializedName("ef")
    private String dropLocation;
    /**
     * Here ef carries the drop location and ee the pick location; keep that pairing when adding
     * fields.
     */
    @SerializedName("ee")
    private String pickLocation;
    @SerializedName("ea")
    private String pickDate;
    @SerializedName("eb")
    private String dropDate;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public void setPickLocation(String pickLocation) {
        this.pickLocation = pickLocation;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }

    public void setDropDate(String dropDate) {
        this.dropDate = dropDate;
    }
}
