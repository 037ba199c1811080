/*
 * Gson model of a promotion: its type string, an int fixed discount and a short description.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Promotion {

    @SerializedName("promotionType")
    public String promotionType ;

    @SerializedName("fixedDiscount")
    public int fixedDiscount ;

    @SerializedName("shortDescription")
    public String shortDescription ;

}
