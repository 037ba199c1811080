/*
 * Gson model holding a credit card object, a saved card label and a cardOption string. Nothing
 * here decides which of them must be set.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360PaymentCard {
    @SerializedName("creditCard")
    public Yolcu360CreditCard yolcu360CreditCard ;

    @SerializedName("savedCardLabel")
    public String savedCardLabel ;

    @SerializedName("cardOption")
    public String cardOption ;
}
