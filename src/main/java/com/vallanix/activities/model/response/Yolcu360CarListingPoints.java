/*
 * Gson model of one rating score: an aspect name paired with a double value.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CarListingPoints {

    @SerializedName("aspect")
    public String aspect;

    @SerializedName("value")
    public double value;
}
