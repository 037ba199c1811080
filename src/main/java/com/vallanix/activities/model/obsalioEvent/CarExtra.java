package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

/**
 * Obsalio event. Short keys belong to each event on its own: ea here is gender, but in CarFilter
 * it is fueltype.
 */
public class CarExtra extends ObsalioEvent {

    private static final String EVENT_CODE = "dry";

    @SerializedName("ee")
    private String externalid;
    @SerializedName("ea")
    private String gender;
    @SerializedName("eb")
    private String flightServices;

    /**
     * Each event class returns its own fixed code. Keep it stable.
     */
    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFlightServices(String flightServices) {
        this.flightServices = flightServices;
    }
}
