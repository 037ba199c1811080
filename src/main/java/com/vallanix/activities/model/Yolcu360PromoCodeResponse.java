/*
 * Gson model of a promo code reply: the promotion details plus a description string.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360PromoCodeResponse {

    @SerializedName("promotion")
    public Yolcu360Promotion promotion ;

    @SerializedName("description")
    public String description ;
}
