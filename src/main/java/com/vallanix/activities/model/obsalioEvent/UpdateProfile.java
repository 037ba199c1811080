package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

/**
 * Sent after the user changes the account details.
 */
public class UpdateProfile extends ObsalioEvent {

    private static final String EVENT_CODE = "upr";

    @SerializedName("ea")
    private String surname;
    @SerializedName("eb")
    private String username;
    @SerializedName("ec")
    private String mail;
    @SerializedName("ee")
    private String birthdate;
    @SerializedName("eg")
    private String externalid;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }
}
