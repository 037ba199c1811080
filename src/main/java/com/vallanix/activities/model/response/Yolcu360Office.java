/*
 * Gson model of a rental office: id, address, rating, email, a list of phones and a delivery type
 * string.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360Office {

    @SerializedName("id")
    public int id;

    @SerializedName("address")
    public Yolcu360Address address;

    @SerializedName("rating")
    public Yolcu360CarListingRating rating;

    @SerializedName("email")
    public String email;

    /**
     * A list, so an office can carry several numbers, each with its own country.
     */
    @SerializedName("phones")
    public ArrayList<Yolcu360Phones> phones;

    @SerializedName("deliveryType")
    public String deliveryType;
}
