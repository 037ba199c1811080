/*
 * Gson model of a phone number string with its country string.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360ContactPhone {
    @SerializedName("number")
    public String number ;

    @SerializedName("country")
    public String country ;
}
