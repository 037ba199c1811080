/*
 * Gson model of a booked listing, as held by Yolcu360OrderResponse; unlike Yolcu360Data it carries
 * an appointment and uses Yolcu360CarRentalOffice and Yolcu360Pricing.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.Yolcu360CarRentalOffice;

public class Yolcu360Listing {

    @SerializedName("listingId")
    public String listingId;

    @SerializedName("car")
    public Yolcu360Car car;

    @SerializedName("office")
    public Yolcu360CarRentalOffice office;

    @SerializedName("vendor")
    public Yolcu360Vendor vendor;

    /**
     * Holds the pickup and dropoff times and locations, which search listings in Yolcu360Data do
     * not carry.
     */
    @SerializedName("appointment")
    public Yolcu360Appointment appointment;

    @SerializedName("rules")
    public Yolcu360Rules rules;

    @SerializedName("currency")
    public String currency;

    @SerializedName("totalDays")
    public int totalDays;

    @SerializedName("pricing")
    public Yolcu360Pricing pricing;

}
