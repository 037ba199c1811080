/*
 * Gson model of a renter: the user object plus contact information holding a phone and an address.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Renter {

    @SerializedName("user")
    public Yolcu360User user ;

    @SerializedName("contactInformation")
    public Yolcu360ContactInformation contactInformation ;
}
