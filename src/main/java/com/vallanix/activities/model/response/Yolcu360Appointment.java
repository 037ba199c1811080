/*
 * Gson model of the pickup and dropoff side of a rental, each side given by a Date, an int
 * location id and a string slug.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Yolcu360Appointment {

    /**
     * Gson parses this into a Date with its configured date handling, and a value it cannot parse
     * fails the whole deserialization.
     */
    @SerializedName("pickupDatetime")
    public Date pickupDatetime;

    @SerializedName("dropoffDatetime")
    public Date dropoffDatetime;

    @SerializedName("pickupLocationId")
    public int pickupLocationId;

    @SerializedName("dropoffLocationId")
    public int dropoffLocationId;

    @SerializedName("pickupLocationSlug")
    public String pickupLocationSlug;

    @SerializedName("dropoffLocationSlug")
    public String dropoffLocationSlug;
}
