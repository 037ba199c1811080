/*
 * Gson model of payment options: whether threeDS is required, and the list of installment plans.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360PaymentOptions {
    @SerializedName("requireThreeDS")
    public boolean requireThreeDS ;

    @SerializedName("paymentPlans")
    public ArrayList<Yolcu360PaymentPlans> paymentPlans ;
}
