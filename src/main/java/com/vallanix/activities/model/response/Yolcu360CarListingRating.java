/*
 * Gson model of an office rating: a participant count plus a single Yolcu360CarListingPoints score
 * object.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CarListingRating {

    @SerializedName("participants")
    public int participants;

    @SerializedName("points")
    public Yolcu360CarListingPoints points;

}
