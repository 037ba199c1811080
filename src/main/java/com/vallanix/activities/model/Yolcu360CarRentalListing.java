/*
 * Gson model of a rental listing that gathers the appointment, rules, car, office, pricing and
 * vendor objects under one listingId. The currency is a plain string kept beside the pricing
 * block.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.response.Yolcu360Appointment;
import com.vallanix.activities.model.response.Yolcu360Car;
import com.vallanix.activities.model.response.Yolcu360Office;
import com.vallanix.activities.model.response.Yolcu360Vendor;

public class Yolcu360CarRentalListing {

    @SerializedName("listingId")
    public String listingId ;

    @SerializedName("appointment")
    public Yolcu360Appointment appointment ;

    @SerializedName("rules")
    public Yolcu360CarListingRules rules ;

    @SerializedName("car")
    public Yolcu360Car car ;

    @SerializedName("office")
    public Yolcu360Office office ;

    @SerializedName("pricing")
    public Yolcu360CarListingPricing pricing ;

    @SerializedName("currency")
    public String currency ;

    /**
     * An int, so it reads as 0 when the key is absent.
     */
    @SerializedName("totalDays")
    public int totalDays ;

    @SerializedName("vendor")
    public Yolcu360Vendor vendor ;
}
