/*
 * Gson model holding a single string read from the JSON key minAnd.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class ForceUpdateControl {
    @SerializedName("minAnd")
    public String minAnd;
}
