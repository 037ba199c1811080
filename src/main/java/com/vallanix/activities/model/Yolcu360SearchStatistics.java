/*
 * Gson model of a search statistics block: count and value lists for each facet, plus minimum and
 * maximum ranges for price and provision. Brand and vendor lists carry plain string values. Class,
 * delivery, fuel and transmission lists all decode into CarType.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360SearchStatistics {
    @SerializedName("brand")
    public ArrayList<Yolcu360SearchData> brand;

    /**
     * The JSON keys here are snake_case, so the Java field can be renamed freely, but the
     * annotation value must stay as it is.
     */
    @SerializedName("class_type")
    public ArrayList<Yolcu360SearchEnumData> classType;

    @SerializedName("delivery_type")
    public ArrayList<Yolcu360SearchEnumData> deliveryType;

    /**
     * Fuel and transmission also decode into CarType, so their values must be names of CarType
     * constants or they arrive as null.
     */
    @SerializedName("fuel")
    public ArrayList<Yolcu360SearchEnumData> fuel;

    @SerializedName("price")
    public Yolcu360SearchPrice price;

    @SerializedName("provision")
    public Yolcu360SearchPrice provision;

    @SerializedName("transmission")
    public ArrayList<Yolcu360SearchEnumData> transmission;

    @SerializedName("vendor")
    public ArrayList<Yolcu360SearchData> vendor;
}
