/*
 * Event record for a viewed car. Money values (deposit, price) are Doubles, totalDay is an
 * Integer, the mileage flag is a Boolean, and the rest are strings. Each field is set by its own
 * setter and stays null until then.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ViewCar extends ObsalioEvent {

    private static final String EVENT_CODE = "vpe";

    @SerializedName("eg")
    private String externalid;
    /**
     * Across the events here, ep, el and eq always hold Doubles, ec an Integer, fg a Boolean and
     * the other keys strings; new fields that follow that split stay consistent with them.
     */
    @SerializedName("ep")
    private Double deposit;
    @SerializedName("ec")
    private Integer totalDay;
    @SerializedName("ef")
    private String vendor;
    @SerializedName("eb")
    private String carType;
    @SerializedName("ea")
    private String sanziman;
    @SerializedName("ee")
    private String fuel;
    /**
     * A Boolean that holds only true or false, not a distance.
     */
    @SerializedName("fg")
    private Boolean dailyMileageLimit;
    @SerializedName("el")
    private Double price;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public void setDailyMileageLimit(Boolean dailyMileageLimit) {
        this.dailyMileageLimit = dailyMileageLimit;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setSanziman(String sanziman) {
        this.sanziman = sanziman;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setTotalDay(Integer totalDay) {
        this.totalDay = totalDay;
    }
}
