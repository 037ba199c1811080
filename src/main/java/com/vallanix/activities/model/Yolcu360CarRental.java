/*
 * One page of rental records: data holds the items, with offset, count and total sent beside them.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360CarRental {

    @SerializedName("data")
    public ArrayList<Yolcu360CarRentalData> data ;

    @SerializedName("offset")
    public int offset ;

    @SerializedName("count")
    public int count ;

    @SerializedName("total")
    public int total ;
}
