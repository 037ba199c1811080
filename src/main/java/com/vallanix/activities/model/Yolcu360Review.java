/*
 * Holds a rental order id and its review body, nested under the review key, both mapped by Gson.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Review {
    @SerializedName("rentalOrderId")
    public String rentalOrderId;
    @SerializedName("review")
    public Yolcu360ReviewObject review;

}
