/*
 * Gson model with every field of Yolcu360Product except damageInsuranceCategory: label, int price,
 * extra range amount, product type, damage insurance type and max amount.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Data {

    @SerializedName("label")
    public String label ;

    @SerializedName("price")
    public int price ;

    @SerializedName("extraRangeAmount")
    public int extraRangeAmount ;

    @SerializedName("productType")
    public String productType ;

    @SerializedName("damageInsuranceType")
    public String damageInsuranceType ;

    @SerializedName("maxAmount")
    public int maxAmount ;
}
