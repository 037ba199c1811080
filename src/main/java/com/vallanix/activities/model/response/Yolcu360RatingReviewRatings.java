/*
 * Gson model of one review score: an aspect name and a double value, shaped like
 * Yolcu360CarListingPoints.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360RatingReviewRatings {

    @SerializedName("aspect")
    public String aspect;

    @SerializedName("value")
    public double value;

}
