/*
 * Event record of customer details (surname, user name, birthdate and city) plus an external id,
 * all strings. The birthdate is kept as text without parsing.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class CustomerInfo extends ObsalioEvent {

    private static final String EVENT_CODE = "cwr";

    @SerializedName("ea")
    private String surname;
    @SerializedName("eb")
    private String userName;
    @SerializedName("ee")
    private String birthdate;
    @SerializedName("ef")
    private String city;
    @SerializedName("eg")
    private String externalid;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * Setter order differs from field order, which has no effect, since the keys come only from
     * the annotations.
     */
    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
