/*
 * Review body read by Gson: a list of ratings under ratings plus free text under text; either
 * stays null when its key is absent.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.response.Yolcu360RatingReviewRatings;

import java.util.ArrayList;

public class Yolcu360ReviewObject {

    @SerializedName("ratings")
    public ArrayList<Yolcu360RatingReviewRatings> ratingReviewRatings;
    @SerializedName("text")
    public String text;
 }
