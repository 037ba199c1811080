/*
 * Gson model of a car with image, brand, name and bag counts; class, transmission, fuel and seats
 * are all read into the same CarType enum.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.enums.CarType;

public class Yolcu360Car {

    @SerializedName("image")
    public Yolcu360Image image;

    @SerializedName("brand")
    public Yolcu360Brand brand;

    @SerializedName("name")
    public String name;

    /**
     * class is a Java keyword, so the field is named classs and the annotation maps it back to the
     * JSON key.
     */
    @SerializedName("class")
    public CarType classs;

    @SerializedName("transmission")
    public CarType transmission;

    @SerializedName("fuel")
    public CarType fuel;

    @SerializedName("seats")
    public CarType seats;

    @SerializedName("bigBagCount")
    public int bigBagCount;

    @SerializedName("smallBagCount")
    public int smallBagCount;

}
