/*
 * Gson model of one car listing in a search result, nesting car, office, vendor, promotions,
 * rules, pricing and an optional campaign.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.Yolcu360CarListingPricing;

import java.util.ArrayList;

public class Yolcu360Data {

    @SerializedName("listingId")
    public String listingId;

    @SerializedName("car")
    public Yolcu360Car car;

    @SerializedName("office")
    public Yolcu360Office office;

    @SerializedName("vendor")
    public Yolcu360Vendor vendor;

    @SerializedName("promotions")
    public ArrayList<Yolcu360Promotions> promotions;

    @SerializedName("rules")
    public Yolcu360Rules rules;

    @SerializedName("currency")
    public String currency;

    @SerializedName("totalDays")
    public int totalDays;

    /**
     * Uses Yolcu360CarListingPricing from the parent model package, not the Yolcu360Pricing that
     * Yolcu360Listing uses.
     */
    @SerializedName("pricing")
    public Yolcu360CarListingPricing pricing;

    @SerializedName("campaign")
    public Yolcu360Campaign campaign;

    /**
     * True only when the campaign key held an object; Gson leaves the field null when the key is
     * missing or null.
     */
    public boolean hasCampaign() {
        return campaign != null;
    }
}
