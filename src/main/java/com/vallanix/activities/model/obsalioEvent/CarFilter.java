/*
 * Event record for a car filter choice, built on ObsalioEvent. The class returns its own code from
 * eventCode. Each filter value sits in a private field that only its setter writes, and it stays
 * null until that setter runs. Under Gson's default settings a field still null is left out of the
 * output.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class CarFilter extends ObsalioEvent {

    /**
     * The value returned by eventCode; every event class here has a different code.
     */
    private static final String EVENT_CODE = "bxc";

    @SerializedName("eh")
    private String externalid;
    @SerializedName("eg")
    private String pricerange;
    @SerializedName("ef")
    private String airconditioner;
    @SerializedName("ee")
    private String gearbox;
    /**
     * seatcount is the only numeric field here, a Double, so 5 seats is written as 5.0 under Gson.
     */
    @SerializedName("ep")
    private Double seatcount;
    @SerializedName("ea")
    private String fueltype;
    @SerializedName("eb")
    private String doorcouncil;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public void setPricerange(String pricerange) {
        this.pricerange = pricerange;
    }

    public void setAirconditioner(String airconditioner) {
        this.airconditioner = airconditioner;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public void setSeatcount(Double seatcount) {
        this.seatcount = seatcount;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public void setDoorcouncil(String doorcouncil) {
        this.doorcouncil = doorcouncil;
    }
}
