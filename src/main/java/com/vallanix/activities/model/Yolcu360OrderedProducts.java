/*
 * Gson model pairing one product with the count ordered; count reads 0 when absent.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360OrderedProducts  {

    @SerializedName("product")
    public Yolcu360Product yolcu360Product ;

    @SerializedName("count")
    public int count ;
}
