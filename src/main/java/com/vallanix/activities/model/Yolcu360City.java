/*
 * One page of cities. cityData takes the JSON key data, with offset, count and total beside it.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360City {
    @SerializedName("data")
    public ArrayList<Yolcu360CityData> cityData;

    @SerializedName("offset")
    public int offset;

    @SerializedName("count")
    public int count;

    @SerializedName("total")
    public int total;
}
