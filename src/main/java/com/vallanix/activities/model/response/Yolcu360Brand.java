/*
 * Gson model carrying only a car brand's name from the JSON.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Brand {

    @SerializedName("name")
    public String name;

}
