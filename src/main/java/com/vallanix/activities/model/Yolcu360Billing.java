/*
 * Gson billing block: a billingType string plus person and company detail objects. Nothing here
 * decides which of the two is filled, so either may be null.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Billing {
    @SerializedName("billingType")
    public String billingType;

    @SerializedName("personDetails")
    public Yolcu360PersonDetails personDetails;

    @SerializedName("companyDetails")
    public Yolcu360CompanyDetails companyDetails;
}
