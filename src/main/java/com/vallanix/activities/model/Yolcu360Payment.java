/*
 * Gson model of payment settings: a threeDS flag, an installment count and the payment card. The
 * count reads 0 when absent.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Payment {
    @SerializedName("useThreeDS")
    public boolean useThreeDS ;

    @SerializedName("installmentCount")
    public int installmentCount ;

    @SerializedName("paymentCard")
    public Yolcu360PaymentCard yolcu360PaymentCard ;
}
