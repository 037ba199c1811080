/*
 * Postal address shared by the contact models; zip is a boxed Integer, so an absent zip stays null
 * rather than 0.
 */
package com.vallanix.activities.model.contactModel;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("line")
    public String line;
    @SerializedName("zip")
    public Integer zip;
 }
