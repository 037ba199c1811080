/*
 * Gson model grouping a renter's contact phone and contact address.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360ContactInformation {

    @SerializedName("phone")
    public Yolcu360ContactPhone phone ;

    @SerializedName("address")
    public Yolcu360ContactAddress address ;
}
