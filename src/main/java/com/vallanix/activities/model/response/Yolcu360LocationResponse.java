/*
 * Gson model of a paged location lookup whose entries plug into SearchManager by offering their
 * name and city name as searchable text.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.utilities.SearchManager;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Yolcu360LocationResponse {

    @SerializedName("total")
    public int total;

    @SerializedName("count")
    public int count;

    @SerializedName("offset")
    public int offset;

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data implements SearchManager.Searchable {
        @SerializedName("id")
        public int id;

        @SerializedName("fullName")
        public String fullName;

        @SerializedName("name")
        public String name;

        @SerializedName("city")
        public City city;

        /**
         * Returns the location name and its city's name; a null city throws NullPointerException
         * here, and either string slot may be null.
         */
        @Override
        public String[] getSearchableFields() {
            return new String[]{name, city.name};
        }
    }

    /**
     * Declared at the outer level rather than inside Data, so Data.city refers to
     * Yolcu360LocationResponse.City.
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
