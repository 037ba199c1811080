/*
 * Phone country and number, kept as two separate strings exactly as received.
 */
package com.vallanix.activities.model.contactModel;

import com.google.gson.annotations.SerializedName;

public class Phone {
    @SerializedName("country")
    public String country;
    @SerializedName("number")
    public String number;
}
