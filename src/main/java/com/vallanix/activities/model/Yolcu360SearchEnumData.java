/*
 * Same count and value pair as Yolcu360SearchData, but Gson reads value as a CarType constant, and
 * a name that matches no constant reads as null.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.enums.CarType;

public class Yolcu360SearchEnumData {
    @SerializedName("count")
    public int count;
    @SerializedName("value")
    public CarType value;
}
