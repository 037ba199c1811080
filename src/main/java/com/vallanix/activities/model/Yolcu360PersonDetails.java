/*
 * Gson model of a personal billing party: first and last name with a nested address.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360PersonDetails{

    @SerializedName("firstName")
    public String firstName ;

    @SerializedName("lastName")
    public String lastName ;

    @SerializedName("address")
    public Yolcu360PersonDetailsAddress address ;
}
