/*
 * Gson model of one page of listing search results, with paging counters, a search id and search
 * statistics.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.Yolcu360SearchStatistics;

import java.util.ArrayList;

public class Yolcu360ListingSearchResponse {

    /**
     * Null if the data key is absent, since Gson does not supply an empty list.
     */
    @SerializedName("data")
    public ArrayList<Yolcu360Data> data;

    @SerializedName("total")
    public int total;

    @SerializedName("offset")
    public int offset;

    @SerializedName("count")
    public int count;

    @SerializedName("carRentalSearchId")
    public String carRentalSearchId;

    @SerializedName("searchStatistics")
    public Yolcu360SearchStatistics searchStatistics;
}
