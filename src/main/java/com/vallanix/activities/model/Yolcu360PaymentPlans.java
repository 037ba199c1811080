/*
 * Gson model of one installment plan. The count, per-installment price and total are ints, so a
 * JSON amount with a fraction fails to parse.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360PaymentPlans {

    @SerializedName("installmentCount")
    public int installmentCount ;

    @SerializedName("installmentPrice")
    public int installmentPrice ;

    @SerializedName("totalPrice")
    public int totalPrice ;
}
