/*
 * Gson model carrying a single promo code string under the JSON key code.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu350PromoCode {
    @SerializedName("code")
    public String code;
}
