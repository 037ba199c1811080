/*
 * Gson model of a promotion: a type string, int percentage and fixed discounts, and the currency
 * of the fixed discount.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Promotions {

    @SerializedName("promotionType")
    public String promotionType;

    @SerializedName("percentageDiscount")
    public int percentageDiscount;

    @SerializedName("fixedDiscount")
    public int fixedDiscount;

    @SerializedName("fixedDiscountCurrency")
    public String fixedDiscountCurrency;
}
