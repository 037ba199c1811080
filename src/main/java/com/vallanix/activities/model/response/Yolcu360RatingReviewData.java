/*
 * Gson model of one review: author, text, a long created value and a list of per-aspect ratings.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360RatingReviewData {

    @SerializedName("author")
    public String author;

    @SerializedName("text")
    public String text;

    @SerializedName("created")
    public long created;

    /**
     * The field name differs from the JSON key ratings, which the annotation maps.
     */
    @SerializedName("ratings")
    public ArrayList<Yolcu360RatingReviewRatings> yolcu360RatingReviewRatings;

}
