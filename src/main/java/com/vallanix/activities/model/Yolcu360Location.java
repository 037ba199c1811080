/*
 * One page of location results. data holds Yolcu360LocationResponse.Data entries, with offset,
 * count and total as in the city and rental pages.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.response.Yolcu360LocationResponse;

import java.util.ArrayList;

public class Yolcu360Location {
    @SerializedName("data")
    public ArrayList<Yolcu360LocationResponse.Data> data;

    @SerializedName("offset")
    public int offset;

    @SerializedName("count")
    public int count;

    @SerializedName("total")
    public int total;
}
