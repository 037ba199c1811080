/*
 * Gson model of a paged review list: total, count and offset, the review entries in data, and
 * overall ratings as a separate list of OverallRatings.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.OverallRatings;

import java.util.ArrayList;

public class Yolcu360RatingReview {

    @SerializedName("total")
    public int total;

    @SerializedName("count")
    public int count;

    @SerializedName("offset")
    public int offset;

    @SerializedName("data")
    public ArrayList<Yolcu360RatingReviewData> data;

    @SerializedName("overallRatings")
    public ArrayList<OverallRatings> overallRatings;
}
