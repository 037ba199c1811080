/*
 * Gson model of a listing's price breakdown; every amount is a double, and any key missing from
 * the JSON reads as 0.0.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Pricing {

    @SerializedName("totalPrice")
    public double totalPrice;

    @SerializedName("outOfOfficeFee")
    public double outOfOfficeFee;

    @SerializedName("discount")
    public double discount;

    @SerializedName("finalPrice")
    public double finalPrice;

    @SerializedName("preDiscountPrice")
    public double preDiscountPrice;

    @SerializedName("rentalPriceDueAtPickup")
    public double rentalPriceDueAtPickup;

    /**
     * Nothing here derives one amount from another; each field holds exactly what the JSON sent.
     */
    @SerializedName("priceToCharge")
    public double priceToCharge;

    @SerializedName("provision")
    public double provision;

    @SerializedName("oneWayPrice")
    public double oneWayPrice;

}
