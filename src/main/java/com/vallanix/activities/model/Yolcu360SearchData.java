/*
 * One count and string value pair, used for the brand and vendor lists of
 * Yolcu360SearchStatistics.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360SearchData {

    @SerializedName("count")
    public int count;
    @SerializedName("value")
    public String value;
}
