/*
 * Gson model pairing a rating aspect name with its numeric value.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class OverallRatings {

    @SerializedName("aspect")
    public String aspect;

    @SerializedName("value")
    public double value;




}
