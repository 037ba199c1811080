/*
 * Gson model of a phone number with its country, both as strings.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Phones {

    @SerializedName("country")
    public String country;

    @SerializedName("number")
    public String number;
}
