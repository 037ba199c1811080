/*
 * Minimum and maximum pair held as int, so JSON numbers must be whole: 150.0 parses to 150, but
 * 150.5 makes Gson fail.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360SearchPrice {
    @SerializedName("maximumValue")
    public int maximumValue;
    @SerializedName("minimumValue")
    public int minimumValue;


}
