/*
 * Gson model of a personal billing address with the same four fields as the contact and company
 * addresses.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360PersonDetailsAddress{

    @SerializedName("zip")
    public int zip ;

    @SerializedName("city")
    public String city ;

    @SerializedName("line")
    public String line ;

    @SerializedName("country")
    public String country ;
}
