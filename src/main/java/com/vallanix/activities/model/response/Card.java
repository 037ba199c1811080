/*
 * Gson model of one card entry: a text description and a double price.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Card {

    @SerializedName("description")
    public String description;

    @SerializedName("price")
    public double price;

}
