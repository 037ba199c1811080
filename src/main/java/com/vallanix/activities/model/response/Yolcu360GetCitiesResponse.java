/*
 * Gson model of a paged city list: total, count and offset, with each data entry wrapping one City
 * that holds an id, a name and a timezone.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Yolcu360GetCitiesResponse {

    @SerializedName("total")
    public int total;

    @SerializedName("count")
    public int count;

    @SerializedName("offset")
    public int offset;

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("city")
        public City city;

        /**
         * Separate from Yolcu360LocationResponse.City even though the fields match, so the two
         * cannot be swapped.
         */
        public static class City {
            @SerializedName("id")
            public int id;

            @SerializedName("name")
            public String name;

            @SerializedName("timezone")
            public String timezone;

        }
    }

}
