/*
 * Gson model of card details: holder name, number, expiry month and year, and cvc.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CreditCard {

    @SerializedName("holderName")
    public String holderName ;

    @SerializedName("number")
    public String number ;

    /**
     * The Java name differs from its JSON key expirationMonth, so code must use the field name.
     */
    @SerializedName("expirationMonth")
    public int expirationMounth ;

    @SerializedName("expirationYear")
    public int expirationYear ;

    @SerializedName("cvc")
    public int cvc ;
}
