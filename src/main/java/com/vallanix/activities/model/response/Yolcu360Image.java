/*
 * Gson fills these three strings from the JSON keys "small", "medium" and "large" of an image
 * object.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Image {
    @SerializedName("small")
    public String small;
    @SerializedName("medium")
    public String medium;
    @SerializedName("large")
    public String large;
}
