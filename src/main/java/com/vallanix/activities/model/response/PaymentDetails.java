/*
 * Gson model wrapping the JSON array under the card key as a list of Card objects.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentDetails {

    @SerializedName("card")
    public ArrayList<Card> card;

}
