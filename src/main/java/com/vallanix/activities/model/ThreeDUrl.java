/*
 * Gson model carrying a URL and a boolean threeds flag; a missing flag reads as false.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class ThreeDUrl {

    @SerializedName("url")
    public String url ;

    @SerializedName("threeds")
    public boolean threeds;
}
