/*
 * Gson model describing a card by its brand, family and card type strings.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CardInformation {

    @SerializedName("brand")
    public String brand ;

    @SerializedName("family")
    public String family ;

    @SerializedName("cardType")
    public String cardType ;
}
