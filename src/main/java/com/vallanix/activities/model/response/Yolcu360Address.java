/*
 * Gson model of an address: country, city and one address line, each read as a string.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Address {

    @SerializedName("country")
    public String country;

    @SerializedName("city")
    public String city;

    @SerializedName("line")
    public String line;

}
