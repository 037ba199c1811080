/*
 * Event record for a sort choice, carrying only the sort type and an external id, both strings
 * that stay null until set.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class CarSort extends ObsalioEvent {

    private static final String EVENT_CODE = "lsz";

    @SerializedName("ea")
    private String sortType;
    @SerializedName("eb")
    private String externalid;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }
}
