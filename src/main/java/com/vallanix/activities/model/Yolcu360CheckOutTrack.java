/*
 * Gson model tying a search id and listing id to a user and a contact phone.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CheckOutTrack {
    @SerializedName("searchId")
    public String searchId ;

    @SerializedName("listingId")
    public String listingId ;

    @SerializedName("user")
    public Yolcu360User user ;

    /**
     * JSON key phone; the field holds one phone object.
     */
    @SerializedName("phone")
    public Yolcu360ContactPhone phones ;
}
