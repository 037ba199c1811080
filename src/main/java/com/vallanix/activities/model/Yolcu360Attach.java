/*
 * Gson model linking an email address to a car rental order id, both strings.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Attach {

    @SerializedName("email")
    public String email ;

    @SerializedName("carRentalOrderId")
    public String carRentalOrderId;
}
