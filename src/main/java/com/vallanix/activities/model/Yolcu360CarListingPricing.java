/*
 * Gson model of a listing's price breakdown. Every amount is a double, and a key missing from the
 * JSON leaves its field at 0.0, so a real zero cannot be told from an absent value. The class does
 * no arithmetic: totals, discounts and fees are kept exactly as sent, and the currency lives on
 * Yolcu360CarRentalListing.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CarListingPricing {

    @SerializedName("listPrice")
    public double listPrice ;

    @SerializedName("discount")
    public double discount ;

    @SerializedName("promotionalDiscount")
    public double promotionalDiscount ;

    @SerializedName("provision")
    public double provision ;

    @SerializedName("preDiscountPrice")
    public double preDiscountPrice ;

    @SerializedName("priceToCharge")
    public double priceToCharge ;

    @SerializedName("totalPrice")
    public double totalPrice ;

    @SerializedName("finalPrice")
    public double finalPrice ;

    @SerializedName("oneWayPrice")
    public double oneWayPrice ;

    @SerializedName("deliveryFee")
    public double deliveryFee ;

    @SerializedName("rentalPriceDueAtPickup")
    public double rentalPriceDueAtPickup ;

    @SerializedName("outOfOfficeFee")
    public double outOfOfficeFee ;





}
