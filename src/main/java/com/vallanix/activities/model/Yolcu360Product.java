/*
 * Gson model of an orderable product: label, int price, extra range amount, product type, damage
 * insurance type and max amount.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Product {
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

    /**
     * Gson matches enum constants by name, so the JSON value must spell a constant such as CDW
     * exactly, and an unknown value leaves null. Loading the enum needs MainActivity.activity set.
     */
    @SerializedName("damageInsuranceCategory")
    public DamageInsuranceCategoryEnum damageInsuranceCategory ;
}
